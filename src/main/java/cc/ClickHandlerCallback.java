/*
 * A single zzv callback whose zza acts in one of three ways chosen by mode, and the roles of
 * source, target and callback depend on that mode. In mode 0, set by the three-argument
 * constructor, a click on an ad view goes to a zzxz mapper, or else to a zzyc mapper, and zzas.f
 * is called otherwise. In mode 1, a native ad preprocessing reply is parsed and passed to a zzaoj.
 * In any other mode, a zzvw engine is installed into a zzvf holder while its lock is held.
 */
package cc;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzac;
import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.internal.ads.zzyc;

import java.util.Map;

import org.json.JSONObject;

public final class ClickHandlerCallback implements zzv{
    public final int mode;
    public final Object target;
    public final Object callback;
    public final Object source;
    
    /**
     * The primary mapper is stored in target and the secondary one in source, so mode 0 checks the
     * zzxz mapper first.
     */
    public ClickHandlerCallback(final zzac clickListener, final zzxz mapper, final zzyc secondaryMapper) {
        mode = 0;
        target = mapper;
        callback = clickListener;
        source = secondaryMapper;
    }
        
    public ClickHandlerCallback(final Object source, final Object target, final Object callback, final int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }
    
    @Override
    public final void zza(final Object o, final Map map) {
       switch(mode){
            case 0:
        	        // A null view ends the call without doing anything.
        	        final View view = ((zzaqw)o).getView();
        	        if (view != null) {
        		        try {
        			        if (this.target != null) {
        				        // When L() returns false, the mapper handles the click: the view
        				        // is wrapped and passed to A, and the listener's a.c() is called.
        				        // When L() returns true, control falls through to zzas.f.
        				        if (!((zzxz)this.target).L()) {
        					             ((zzxz)this.target).A(new ObjectWrapper<>(view));
        					             ((zzac)this.callback).a.c();
        					             return;
                                }
        			         }
        			         else {
        			        	 // With no mapper of either kind, nothing happens, not even the
        			        	 // zzas.f call.
        			        	 if (this.source == null) {
        			        		 return;
        			        	 }
        				         if (!((zzyc)this.source).L()) {
        					         ((zzyc)this.source).A(new ObjectWrapper<>(view));
        					         ((zzac)this.callback).a.c();
        					     return;
                                }
        				    }
        			zzas.f((zzaqw)o);
        		    }
        	    	catch (RemoteException ex) {
        		        zzane.e("Unable to call handleClick on mapper", ex);
        	    	}
        	        return;
                }
            break;
            case 1:
                try {
                	boolean succeeded = false;
                	final String s = (String)map.get("success");
                	final String s2 = (String)map.get("failure");
                	final JSONObject jsonObject;
                	// A non-empty "failure" value takes precedence over "success", so succeeded is
                	// true only when "failure" is empty or absent. A malformed value throws and is
                	// handled by the catch below.
                	if (!TextUtils.isEmpty(s2)) {
                		jsonObject = new JSONObject(s2);
                	} else {
                		jsonObject = new JSONObject(s);
                		succeeded = true;
                	}
                	// A reply whose ads_id differs from the source's f returns here, so only the
                	// matching reply reaches the callback.
                	if (!((zzacq)this.source).f.equals(jsonObject.optString("ads_id", ""))) {
                	       return;
                    }
                	((zzaqw)this.target).s("/nativeAdPreProcess", this);
                	// The callback receives {"success":true|false,"json":<parsed object>}.
                	final JSONObject jsonObject2 = new JSONObject();
                	jsonObject2.put("success", succeeded);
                	jsonObject2.put("json", jsonObject);
                	((zzaoj)this.callback).b(jsonObject2);
    	       	}
    	    	catch (Throwable t) {
    		       // Any Throwable, including a JSON parse error, is logged and also passed to the
    		       // callback's d.
    		       zzane.d("Error while preprocessing json.", t);
    		       ((zzaoj)this.callback).d(t);
    	    	} 
                return;
            default:
            	final zzvf engineHolder = (zzvf)this.source;
                // The checks and the switch to the new engine in g all happen while source's a is
                // held as the lock.
                synchronized (engineHolder.a) {
                    final zzvw engine = (zzvw)this.target;
                    // An engine whose b is -1 or 1 is left as it is; any other value goes ahead
                    // with the install.
                    if (engine.b == -1 || engine.b == 1) {
                        return;
                    }
                    ((zzvf)this.source).h = 0;
                    ((zzvf)this.source).e.e((zzuu)this.callback);
                    ((zzvw)this.target).c((zzuu)this.callback);
                    ((zzvf)this.source).g = (zzvw)this.target;
                    zzakb.k("Successfully loaded JS Engine.");
                }
            break;
        }
    }
}
