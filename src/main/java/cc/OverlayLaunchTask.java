/*
 * A zzajx task that prepares an overlay for the ad held by a zzal. g() gathers display options and
 * an orientation into an AdOverlayInfoParcel, then posts that parcel together with this task to
 * zzakk.h inside a k_2 created with 17. f() does nothing.
 */
package cc;

import androidx.appcompat.widget.k_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.ads.internal.zzbw;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzakk;

public final class OverlayLaunchTask extends zzajx {
    public final zzal overlay;
    public final int orientation;
    
    @Override
    public final void f() {}
    
    @Override
    public final void g() {
    	final zzal manager = this.overlay;
    	final zzbw state = manager.t;
    	final zzajh adInfo = state.x;
    	// The orientation passed to the constructor is used only when state.X is true; otherwise
    	// -1 is passed.
    	final zzaq options = new zzaq(state.X, manager.d6(), manager.F, manager.G, state.X ? this.orientation : -1, manager.H, adInfo.L, adInfo.O);
    	// Only -1 is replaced by the ad's own h value; any other requested value, such as 1, is
    	// kept as it is.
    	final int requestedOrientation = state.x.b.getRequestedOrientation();
    	// Fall back to the ad's own orientation when the activity has none requested
    	final int overlayOrientation = ((requestedOrientation == -1) ? state.x.h : requestedOrientation);
    	// manager.t is read again here, so the parcel uses whatever t and its x hold at this
    	// point.
    	final zzbw currentState = manager.t;
    	final zzajh currentAdInfo = currentState.x;
    	// The same zzal is passed as each of the first three arguments.
    	final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(manager, manager, manager, currentAdInfo.b, overlayOrientation, currentState.s, currentAdInfo.A, options);
        // g() itself launches nothing; the k_2 receives this task and the parcel and runs later
        // through zzakk.h.
        zzakk.h
                .post(new k_2(17, this, parcel));
     }
    
    public OverlayLaunchTask(final zzal overlay, final int orientation) {
        super();
        this.overlay = overlay;
        this.orientation = orientation;
    }
}
