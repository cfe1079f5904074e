/*
 * Returns a string for the zzd owner, chosen by mode. Mode 0 returns the cookie stored for the
 * doubleclick ads host when the zznk.A2 flag is on, and an empty string otherwise. Any other mode
 * returns the value computed by the owner's t.r.b from its t.q context.
 */
package cc;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzbw;
import com.google.android.gms.ads.internal.zzd;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.zzala;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

public final class CookieFetchCallable implements Callable {
    public final int mode;
    public final zzd owner;
    
    public CookieFetchCallable(final zzd owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final Object call() {
        final zza manager = owner;
        switch(mode){
            case 0:
                final i7_2 flag = zznk.A2;
        	    // A disabled flag and a null CookieManager both lead to "" rather than null.
        	    if ((Boolean) zzkb.d().a(flag)) {
        		    final zzala utils = zzbv.d();
        		    final Context context = manager.t.q;
        		    final CookieManager e = utils.e();
        		    if (e != null) {
        			    return e.getCookie("googleads.g.doubleclick.net");
        		    }
        	    }
        	return "";
            default:
                final zzbw zzbw = manager.t;
        	return zzbw.r.b.d(zzbw.q);
                
        }
       }
}
