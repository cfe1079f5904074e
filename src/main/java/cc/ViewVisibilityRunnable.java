/*
 * A Runnable that updates the holder's e flag and acts on it only when d is set. Mode 0 sets e and
 * removes holder.b from holder.a.a. Any other mode clears e and, if d was set, clears d and calls
 * holder.a(c, f).
 */
package cc;

import com.google.android.gms.ads.internal.zzbl;

public final class ViewVisibilityRunnable implements Runnable{
    public final int mode;
    public final zzbl holder;
    
    public ViewVisibilityRunnable(final zzbl holder,final  int mode){
            this.mode = mode;
            this.holder = holder;
        }
    
    @Override
    public final void run() {
        switch(mode){
            case 0:
        	        holder.e = true;
        	        if (holder.d) {
        	        		holder.a.a.removeCallbacks(holder.b);
        	        }
        	        break;
            default:
     	            holder.e = false;
        	        if (holder.d) {
        	        	// d is cleared before a(c, f) is called, so a second run in this mode
        	        	// skips the call unless d has been set again.
        	        	holder.d = false;
                        holder.a(holder.c,holder.f);
                    }
        }
    }
}
