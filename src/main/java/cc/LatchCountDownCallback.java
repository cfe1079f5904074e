/*
 * Counts down a shared CountDownLatch once per call, so a waiting thread resumes whether the ad
 * showed or failed. Mode 0 then makes the ad view visible; any other mode logs that asset
 * substitution failed and destroys the view.
 */
package cc;

import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class LatchCountDownCallback implements zzv{
    public final int mode;
    public final CountDownLatch latch;
    
     public LatchCountDownCallback(final CountDownLatch latch, int mode) {
        this.mode = mode;
        this.latch = latch;
     }
    
    @Override
    public final void zza(final Object o, final Map map) {
        switch(mode){
            case 0:
                final zzaqw adView = (zzaqw)o;
        	    // The countdown comes before the view work, so an exception from getView or
        	    // setVisibility cannot leave waiters blocked.
        	    latch.countDown();
        	    adView.getView().setVisibility(View.VISIBLE);
        	break;
            default:
                final zzaqw failedView = (zzaqw)o;
                zzane.i("Adapter returned an ad, but assets substitution failed");
                latch.countDown();
                failedView.destroy();
        }
    }
}
