/*
 * Packs three jobs into one Runnable whose three Object slots are cast according to mode when run
 * executes. In mode 0 owner is a ReportsViewHolder, target a Context and payload a
 * ReportDetailAnswersAdapter, used to set up the holder's reportsRecycler. Otherwise owner is an
 * h_2 whose field c is cast to m_2 as the call, target is a Callback, and payload is a Response in
 * mode 1 or a Throwable in any other mode. A slot of the wrong type throws ClassCastException only
 * at run time.
 */
package reports;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import kj.Callback;
import kj.Response;
import kj.h_2;
import kj.m_2;
import reportdetail.ReportDetailAnswersAdapter;
import t0.DefaultItemAnimator;
import runtime.Intrinsics;

public final class ReportsAsyncRunnable implements Runnable {

    public final int mode;

    public final Object owner;

    public final Object target;

    public final Object payload;

    public ReportsAsyncRunnable(Object owner, Object target, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    // Mode 0 sets up the reports list, mode 1 delivers a call result, any other mode delivers a failure.
    @Override
    public final void run() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                m_2 call = (m_2) ((h_2) this.owner).c;
                ((Callback) this.target).onFailure(call, (Throwable) this.payload);
                return;
            }
            m_2 call = (m_2) ((h_2) this.owner).c;
            // When call.p.S() returns true, the payload Response is not delivered; the callback
            // gets onFailure with an IOException whose message is "Canceled".
            if (call.p.S()) {
                ((Callback) this.target).onFailure(call, new IOException("Canceled"));
                return;
            }
            ((Callback) this.target).onResponse(call, (Response) this.payload);
            return;
        }
        ReportsViewHolder holder = (ReportsViewHolder) this.owner;
        Context context = (Context) this.target;
        ReportDetailAnswersAdapter reportsAdapter = (ReportDetailAnswersAdapter) this.payload;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(reportsAdapter, "$reportsAdapter");
        RecyclerView recyclerView = holder.binding.reportsRecycler;
        // A span count of 1 with orientation 1, which is RecyclerView.VERTICAL, and no reverse
        // layout gives a single-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(reportsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
