/*
 * Runs one deferred action chosen by kind, casting subject and argument to whatever types that
 * action needs, so a kind paired with the wrong objects fails with ClassCastException only when
 * run, not when built. Several actions lock on a monitor field of the subject before writing its
 * state, so they take turns with other code that locks the same object. Kinds 15 and 16 block on a
 * future and pass its value or its failure to a callback, while kinds 17 and 23 pass a
 * cancellation from one future to another. Any kind without its own case, 0 and 1 included, runs a
 * continuation on a finished Task and settles a completion from the outcome.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.o_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.iid.zze;
import com.google.android.gms.iid.zzi;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzabt;
import com.google.android.gms.internal.ads.zzadk;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaol;
import com.google.android.gms.internal.ads.zzarl;
import com.google.android.gms.internal.ads.zzbft;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgf;
import com.google.android.gms.internal.ads.zzgk;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoy;
import com.google.android.gms.internal.ads.zzpd;
import com.google.android.gms.internal.ads.zzpp;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzxa;
import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxh;
import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import results.LoadResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.tasks2.ContinuationRelay;
import views.ViewCallback;
import intents.IntentWrapper;
import events.InterstitialEvent;
import checks.Preconditions2;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on the
 * objects passed at construction.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values with no case of their own fall through to the Task
     * continuation branch.
     */
    public final int kind;
    /**
     * Usually the object acted on or the lock owner, but in some kinds it is the payload instead,
     * such as the String in kind 8 or the byte array in kind 10.
     */
    public final Object subject;
    /**
     * Usually the value or callback handed to the subject; its required type depends on kind.
     */
    public final Object argument;

    public TaskRunnable(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Same fields as the first constructor with the order of parameters reversed, so callers must
     * match the order of the constructor they pick.
     */
    public TaskRunnable(Object argument, Object subject, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.subject = subject;
    }

    // The last int is ignored.
    public TaskRunnable(Object argument, Object subject, int kind, int variant) {
        this.kind = kind;
        this.argument = argument;
        this.subject = subject;
    }

    /**
     * Assigns D while holding u, so code that reads D under the same lock sees either the old
     * value or the one built from C, A and the latch.
     */
    private void startRequestWithLatch() {
        synchronized (((zzabr) subject).u) {
            zzabr request = (zzabr) subject;
            request.D = zzas.d(request.C, request.A, (CountDownLatch) argument);
        }
    }

    /**
     * Builds service.y under lock t; a null result reports failure code 0 with a message and
     * removes the Runnable held in x from the handler, so that Runnable does not run later.
     */
    private void startAdRequestService() {
        synchronized (((zzadk) subject).t) {
            zzadk service = (zzadk) subject;
            service.y = service.i(service.s.j, (zzaol) argument);
            if (service.y == null) {
                service.k(0, "Could not start the ad request service.");
                zzakk.h.removeCallbacks(service.x);
            }
        }
    }

    private void storePngImage() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) argument).compress(Bitmap.CompressFormat.PNG, 0, stream);
        synchronized (((zzaii) subject).j) {
            zzaii owner = (zzaii) subject;
            // A new holder is made on each call, so the previous image in owner.a.k is replaced
            // rather than updated in place.
            owner.a.k = new zzbft();
            owner.a.k.e = stream.toByteArray();
            owner.a.k.d = "image/png";
            owner.a.k.c = 1;
        }
    }

    /**
     * Builds a WebView to read its user agent while holding lock a, and falls back to zzakk.F() on
     * any Throwable, so c is always set before waiters are woken.
     */
    private void loadUserAgent() {
        synchronized (((zzakk) subject).a) {
            zzakk utils = (zzakk) subject;
            Context context = (Context) argument;
            String userAgentString;
            try {
                userAgentString = new WebView(context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgentString = zzakk.F();
            }
            utils.c = userAgentString;
            // notifyAll must run while the monitor of a is held, which the enclosing synchronized
            // block guarantees; waiters on a then see the new c.
            utils.a.notifyAll();
        }
    }

    private void fetchContentOnUiThread() {
        zzgk task = (zzgk) subject;
        View view = (View) argument;
        try {
            zzge content = new zzge(task.u, task.v, task.w, task.x, task.y, task.z, task.A);
            Context context = zzbv.e().b();
            // The tag check runs only when a context exists and the task has a non-empty B;
            // otherwise the view is always processed.
            if (context != null && !TextUtils.isEmpty(task.B)) {
                Resources resources = context.getResources();
                i7_2 tagIdFlag = zznk.b0;
                // The resource id is looked up by name from a flag value, so the view's tag under
                // that id is compared with B; a match ends the call with nothing stored.
                String tag = (String) view.getTag(resources.getIdentifier((String) zzkb.d().a(tagIdFlag), "id",
                        context.getPackageName()));
                // Skip views already tagged for this task
                if (tag != null && tag.equals(task.B)) {
                    return;
                }
            }
            LoadResult result = task.b(view, content);
            content.g();
            // Nothing is stored when both counts are zero; for example first 2 and second 0 with
            // content.j 0 skips the store as well.
            if (result.first != 0 || result.second != 0) {
                int second = result.second;
                if (second != 0 || content.j != 0) {
                    // With second 0 and a nonzero content.j, content is stored only if store.c
                    // does not already contain it; a nonzero second stores it unconditionally.
                    if (second == 0) {
                        zzgf store = task.r;
                        synchronized (store.a) {
                            if (store.c.contains(content)) {
                                return;
                            }
                        }
                    }
                    task.r.b(content);
                }
            }
        } catch (Exception e) {
            zzane.d("Exception in fetchContentOnUIThread", e);
            task.s.b("ContentFetchTask.fetchContent", e);
        }
    }

    private void bindContainerView() {
        zzpp owner = (zzpp) subject;
        zzpd ad = (zzpd) argument;
        synchronized (owner.o) {
            String[] keys = zzpp.y;
            View view = null;
            // Use the first of the known keys that has a registered view
            for (int i = 0; i < 3; i++) {
                WeakReference reference = (WeakReference) owner.s.get(keys[i]);
                if (reference != null) {
                    view = (View) reference.get();
                    break;
                }
            }
            // A null view or one that is not a FrameLayout goes to m0; only a FrameLayout gets a
            // callback, passed through g for zzoy and through w0 for others.
            if (!(view instanceof FrameLayout)) {
                ad.m0();
            } else {
                ViewCallback callback = new ViewCallback(owner, view, 25);
                if (ad instanceof zzoy) {
                    ad.g(view, callback);
                } else {
                    ad.w0(view, callback);
                }
            }
        }
    }

    private void startAdapter() {
        synchronized (((zzxb) subject).i) {
            zzxb adapter = (zzxb) subject;
            // Proceeds only while r is still -2; any other value returns at once without changing
            // the adapter.
            if (adapter.r != -2) {
                return;
            }
            adapter.q = zzxb.g(adapter);
            if (adapter.q == null) {
                adapter.b(4);
                return;
            }
            if (adapter.d.m != -1 && !adapter.i(1)) {
                String name = adapter.a;
                // 56 is the length of the fixed text, 17 for "Ignoring adapter " plus 39 for the
                // rest; a null name adds 4 for "null".
                int capacity = String.valueOf(name).length() + 56;
                zzane.i(new StringBuilder(capacity).append("Ignoring adapter ").append(name)
                        .append(" as delayed impression is not supported").toString());
                adapter.b(2);
                return;
            }
            ((zzxa) argument).y5(adapter);
            zzxb.e(adapter, (zzxa) argument);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                String action = ((Intent) argument).getAction();
                // 61 is the length of the fixed text around the action, 41 characters before it
                // and 20 after.
                int capacity = Preconditions2.lengthPlus(action, 61);
                Log.w("EnhancedIntentService",
                        new StringBuilder(capacity).append("Service took too long to process intent: ").append(action)
                        .append(" App may get closed.").toString());
                ((IntentWrapper) subject).finish();
                return;
            }
            case 3: {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                zze handler = ((zzi) subject).o;
                IntentWrapper wrapper = (IntentWrapper) argument;
                handler.handleIntent(wrapper.intent);
                // finish is reached only when handleIntent returns normally; an exception skips
                // it.
                wrapper.finish();
                return;
            }
            case 4:
                // Kind 4 hands the response to M3 under lock t, whereas kinds 5 and 7 make the
                // same kind of call without any lock.
                synchronized (((zzabh) subject).t) {
                    zzabh owner = (zzabh) subject;
                    zzajh response = (zzajh) argument;
                    owner.r.M3(response);
                }
                return;
            case 5:
                ((zzabo) subject).r.M3((zzajh) argument);
                return;
            case 6:
                startRequestWithLatch();
                return;
            case 7:
                ((zzabt) subject).r.M3((zzajh) argument);
                return;
            case 8:
                ((zzanf) argument).b((String) subject);
                return;
            case 9:
                startAdRequestService();
                return;
            case 10: {
                byte[] data = (byte[]) subject;
                OutputStream output = (OutputStream) argument;
                DataOutputStream stream = null;
                try {
                    stream = new DataOutputStream(output);
                    // The 4-byte big-endian length prefix lets the reader know how many bytes
                    // follow; a 3-byte array writes 7 bytes in all.
                    stream.writeInt(data.length);
                    stream.write(data);
                } catch (IOException e) {
                    zzane.d("Error transporting the ad response", e);
                    zzbv.f().e("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Closing the DataOutputStream also closes output, so only one close is
                    // needed; output is closed directly only if the wrapper was never made.
                    if (stream == null) {
                        IOUtils.closeQuietly(output);
                    } else {
                        IOUtils.closeQuietly(stream);
                    }
                }
                return;
            }
            case 11: {
                zzafa owner = (zzafa) subject;
                owner.r.L3((zzaji) argument);
                // The pending object in v is notified through d and cleared after L3, so a later
                // run of this kind finds null and skips it.
                zzvs pending = owner.v;
                if (pending != null) {
                    pending.d();
                    owner.v = null;
                }
                return;
            }
            case 12:
                ((zzagr) subject).M3(new zzajh((zzaji) argument));
                return;
            case 13:
                storePngImage();
                return;
            case 14:
                loadUserAgent();
                return;
            case 15: {
                zzanl callback = (zzanl) argument;
                Future future = (zzanz) subject;
                Throwable cause;
                try {
                    // get blocks until the future completes; a normal value goes to n and the
                    // method returns before reaching a.
                    callback.n(future.get());
                    return;
                } catch (ExecutionException e) {
                    // The cause inside an ExecutionException is passed on rather than the wrapper
                    // itself; other exceptions, such as a cancellation, are passed as they are.
                    cause = e.getCause();
                } catch (InterruptedException e) {
                    cause = e;
                    // Restores the interrupt flag cleared by the exception so code further up the
                    // thread can still see it.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    cause = e;
                }
                callback.a(cause);
                return;
            }
            case 16: {
                zzaoj target = (zzaoj) argument;
                Future future = (zzanz) subject;
                Throwable cause;
                try {
                    target.b(future.get());
                    return;
                } catch (ExecutionException e) {
                    cause = e.getCause();
                } catch (InterruptedException e) {
                    cause = e;
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    cause = e;
                }
                target.d(cause);
                return;
            }
            case 17: {
                Future source = (zzanz) argument;
                Future target = (Future) subject;
                // Cancellation, with interruption allowed, is copied only when the source is
                // cancelled; a source that completed normally leaves the target untouched.
                if (source.isCancelled()) {
                    target.cancel(true);
                }
                return;
            }
            case 18:
                ((Executor) argument).execute((Runnable) subject);
                return;
            case 19: {
                zzarl view = (zzarl) argument;
                Map params = (Map) subject;
                view.o.k("pubVideoCmd", params);
                return;
            }
            case 20:
                // An interrupt while waiting to put abandons the insert and restores the thread's
                // interrupt flag.
                try {
                    ((zzd) subject).p.put((zzr) argument);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 21:
                fetchContentOnUiThread();
                return;
            case 22:
                bindContainerView();
                return;
            case 23: {
                zzaoj source = (zzaoj) argument;
                Future target = (Future) subject;
                if (source.isCancelled()) {
                    target.cancel(true);
                }
                return;
            }
            // A RemoteException from the event call is logged and dropped, so the event is not
            // retried.
            case 24:
                try {
                    ((x7_2) argument).a((InterstitialEvent) subject);
                } catch (RemoteException e) {
                    zzane.e("Could not propagate interstitial ad event.", e);
                }
                return;
            case 25: {
                o_2 holder = (o_2) argument;
                zzuu adapter = (zzuu) subject;
                ((zzvw) holder.p).f.e(adapter);
                // The adapter is passed to f.e first and destroyed afterwards.
                adapter.destroy();
                return;
            }
            case 26:
                startAdapter();
                return;
            case 27: {
                zzxh owner = (zzxh) subject;
                for (zzanz future : (Set<zzanz>) owner.k.keySet()) {
                    // Compares by reference rather than equals, so c is called for every entry
                    // except the one keyed by this exact future.
                    if (future != (zzanz) argument) {
                        ((zzxb) owner.k.get(future)).c();
                    }
                }
                return;
            }
            case 28: {
                zzl overlayManager = zzbv.a().c;
                zzl.a(((zzzv) subject).a, (AdOverlayInfoParcel) argument, true);
                return;
            }
            default: {
                Task task = (Task) argument;
                ContinuationRelay relay = (ContinuationRelay) subject;
                // A cancelled task cancels the completion without calling the continuation at all.
                if (task.isCanceled()) {
                    relay.completion.cancel();
                    return;
                }
                Object value;
                try {
                    value = relay.continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    // Unwrap the original exception where there is one
                    if (e.getCause() instanceof Exception) {
                        relay.completion.fail((Exception) e.getCause());
                        return;
                    }
                    relay.completion.fail(e);
                    return;
                } catch (Exception e) {
                    relay.completion.fail(e);
                    return;
                }
                // Reached only when then returns normally; a null value is passed on as the
                // result.
                relay.completion.succeed(value);
                return;
            }
        }
    }
}
