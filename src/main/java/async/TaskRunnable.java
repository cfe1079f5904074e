/*
 * Packs one deferred action into a Runnable: kind picks a branch of run, and target, payload and
 * extra carry that branch's inputs, cast to the types it expects. Kinds 2 and 1 form a pair: kind
 * 2 runs a Callable on the thread calling run and posts a kind-1 TaskRunnable to a Handler, which
 * hands the result to a CallbackAdapter. Kinds 3 and 15 give a response or its error to a
 * request's listener, finish the request unless the response is intermediate, then run an optional
 * completion Runnable. Kind 24 and unlisted kinds execute a BaseReceiver with its scheduler's
 * context.
 */
package async;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.k_2;
import androidx.appcompat.widget.o_2;

import common.DispatchTask;
import delivery.CompletionTask;
import app.error.PayloadException;
import cc.ClickHandlerCallback;
import intents.IntentHandler;
import jobs.BaseReceiver;
import jobs.JobScheduler;
import app.core.Logger;
import app.messaging.InstanceIdStore;
import app.net3.VolleyHolder;
import network.NetworkRequest;
import network.NetworkResponse;
import network.RequestListener;
import network.Response;
import processing.PayloadProcessor;
import push.notify.PushPreferenceStore;
import lottie.drawable.RequestState;
import app.sync.ResultListener;
import tasks.TaskCallback;
import views.ViewCallback;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.gmsg.HttpClient;
import com.google.android.gms.ads.internal.gmsg.zzf;
import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaeq;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzahn;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzano;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzasc;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzrf;
import com.google.android.gms.internal.ads.zzsb;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzus;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzxq;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. The meaning and type of target, payload and extra depend on it,
     * and a mismatched type fails with ClassCastException only when run executes.
     */
    public final int kind;

    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Kind 24 has no case of its own and falls to the default branch, which executes the receiver
     * with the scheduler's context.
     */
    public TaskRunnable(JobScheduler scheduler, BaseReceiver receiver) {
        this.kind = 24;
        this.target = scheduler;
        this.payload = receiver;
        this.extra = null;
    }

    /**
     * The general form, also used by case 2 when it posts its follow-up task.
     */
    public TaskRunnable(Object target, Object payload, Object extra, int type) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // The trailing int only selects this argument order.
    public TaskRunnable(Object payload, Object extra, Object target, int type, int marker) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 15 is handled entirely by deliverResponse.
     */
    public TaskRunnable(zzr request, zzx response, CompletionTask completion) {
        this.kind = 15;
        this.payload = request;
        this.extra = response;
        this.target = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reads a VolleyHolder out of the payload and does nothing when it is null.
            case 0: {
                final o_2 owner = (o_2) payload;
                final VolleyHolder holder = (VolleyHolder) owner.p;
                if (holder != null) {
                    holder.onTypefaceRetrieved((Typeface) extra);
                }
                return;
            }
            // The second half of case 2. Here extra is the Callable's result, and payload must be
            // a CallbackAdapter, so the listener handed to case 2 has to be one.
            case 1:
                ((CallbackAdapter) payload).onResult(extra);
                return;
            // Runs the Callable where run is called and turns any exception into a null result. It
            // then posts a kind-1 TaskRunnable to the Handler in target, so the listener gets the
            // result on that Handler's thread. The arguments (this, callback, result, 1) fill
            // target, payload and extra for case 1.
            case 2: {
                Object result = null;
                try {
                    result = ((Callable) payload).call();
                } catch (Exception ex) {
                    // a failed call is delivered as null
                }
                final ResultListener callback = (ResultListener) extra;
                ((Handler) target).post(new TaskRunnable(this, callback, result, 1));
                return;
            }
            // A request cancelled before delivery is finished with the cancel marker and gets
            // neither its result, nor its error, nor the completion Runnable.
            case 3: {
                final NetworkRequest request = (NetworkRequest) payload;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                final NetworkResponse response = (NetworkResponse) extra;
                if ((Response) response.errorResponse == null) {
                    request.deliverResult(response.result);
                } else {
                    final Response error = (Response) response.errorResponse;
                    RequestListener listener;
                    // The listener is read under the request's lock but called outside it.
                    synchronized (request.lock) {
                        listener = request.listener;
                    }
                    if (listener != null) {
                        listener.onResponse(error);
                    }
                }
                // An intermediate response only adds a marker and does not call finish; any other
                // response finishes the request with "done".
                if (((NetworkResponse) extra).intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                final Runnable completion = (Runnable) this.target;
                if (completion != null) {
                    completion.run();
                }
                return;
            }
            case 4: {
                // The PayloadException is reported before the processor is finished.
                final PayloadProcessor processor = (PayloadProcessor) payload;
                processor.onError((PayloadException) extra);
                processor.finish();
                return;
            }
            // Parses the "http_request" entry of the payload map as JSON and sends it through
            // target. A parse failure or a null response ends the branch without posting anything;
            // otherwise the response is posted on zzakk.h inside a k_2 task.
            case 5: {
                zzane.f("Received Http request.");
                final String requestJson = (String) ((Map) payload).get("http_request");
                JSONObject request;
                try {
                    request = new JSONObject(requestJson);
                }
                catch (Exception ex) {
                    zzane.d("Error converting request to json.", ex);
                    return;
                }
                final JSONObject response = ((HttpClient) target).send(request);
                if (response == null) {
                    zzane.a("Response should not be null.");
                    return;
                }
                zzakk.h.post(new k_2(14, this, response));
                return;
            }
            case 6:
                // A RemoteException from the call is caught and ends the branch without being
                // rethrown.
                try {
                    ((zzrf)((zzbc)target).t.J.getOrDefault((String)payload, null)).E4((zzos)((zzajh)extra).C);
                    return;
                }
                catch (RemoteException ex) {
                    zzane.g("#007 Could not call remote method.", ex);
                    return;
                }
            case 7: {
                final zze receiver = (zze) target;
                receiver.handleIntent((Intent) payload);
                receiver.a((Intent) extra);
                return;
            }
            // Creates a zzaqw with zzarc.a and stores it in the manager's F field. It then wires
            // listeners and path handlers to it and last calls loadUrl with the String from
            // zzkb.d().a(zznk.W1). Any exception in these steps is caught, and future.b is called
            // with null.
            case 8: {
                final zzaoj future = (zzaoj) target;
                final JSONObject json = (JSONObject) extra;
                final zzace loader = (zzace) payload;
                final zzbc manager = loader.f;
                try {
                    zzbv.c();
                    final Context context = loader.b;
                    final zzasi size = new zzasi(0, 0, 0);
                    final zzci signals = loader.c;
                    final zzaji adInfo = loader.d;
                    final zzaqw webView = zzarc.a(context, size, "native-video", false, false, signals, adInfo.a.y, loader.e, null, manager.z, adInfo.i);
                    webView.N0(new zzasi(4, 0, 0));
                    manager.F = webView;
                    final WeakReference reference = new WeakReference<>(webView);
                    final zzasc client = webView.K0();
                    // The listeners are created only while the loader's fields are null, so a
                    // later run reuses them along with the WeakReference captured the first time.
                    if (loader.g == null) {
                        loader.g = new h_2(loader, reference);
                    }
                    final h_2 firstListener = loader.g;
                    if (loader.h == null) {
                        loader.h = new i_2(loader, reference);
                    }
                    client.p(firstListener, loader.h);
                    webView.C("/video", zzf.g);
                    webView.C("/videoMeta", zzf.h);
                    webView.C("/precache", new zzaql());
                    webView.C("/delayPageLoaded", zzf.k);
                    webView.C("/instrument", zzf.i);
                    webView.C("/log", zzf.c);
                    webView.C("/videoClicked", zzf.d);
                    webView.C("/trackActiveViewUnit", new g_2(loader, 0));
                    webView.C("/untrackActiveViewUnit", new g_2(loader, 1));
                    webView.K0().c(new ViewCallback(16, webView, json));
                    webView.K0().m(new DispatchTask(loader, future, webView, 27, 0));
                    webView.loadUrl((String)zzkb.d().a(zznk.W1));
                }
                catch (Exception ex) {
                    zzane.e("Exception occurred while getting video view", ex);
                    future.b(null);
                }
                return;
            }
            case 9:
                ((zzafa)target).v = zzafa.A.b();
                ((zzafa)target).v.a(new o_2(14, this), new PushPreferenceStore(20, this));
                return;
            // The forward call always happens: if z5 throws or returns null, new zzaej(0) is
            // passed to D0 in its place.
            case 10: {
                zzaej response = null;
                try {
                    response = ((zzafn)target).z5((zzaef)payload);
                }
                catch (Exception ex) {
                    zzbv.f().e("AdRequestServiceImpl.loadAdAsync", ex);
                    zzane.e("Could not fetch ad response due to an Exception.", ex);
                }
                zzaej result = response;
                if (response == null) {
                    result = new zzaej(0);
                }
                try {
                    ((zzaeq)extra).D0(result);
                }
                catch (RemoteException ex) {
                    zzane.e("Fail to forward ad response.", ex);
                }
                return;
            }
            case 11:
                ((zzahn)target).i((zzjj)payload, (zzxq)extra);
                return;
            // Passes the value from target's get, transformed by extra's c, to future.b.
            // Cancellation cancels the future; any other failure goes to future.d. An
            // ExecutionException is unwrapped to its cause when it has one, and an interrupt is
            // re-flagged on the thread.
            case 12: {
                final zzaoj future = (zzaoj) payload;
                Throwable failure;
                try {
                    future.b(((zzank)extra).c(((zzanz)target).get()));
                    return;
                }
                catch (CancellationException ex) {
                    future.cancel(true);
                    return;
                }
                catch (ExecutionException ex) {
                    failure = ex;
                    final Throwable cause = ex.getCause();
                    if (cause != null) {
                        failure = cause;
                    }
                }
                catch (InterruptedException ex) {
                    failure = ex;
                    Thread.currentThread().interrupt();
                }
                catch (Exception ex) {
                    failure = ex;
                }
                future.d(failure);
                return;
            }
            // Follows case 12, but returns at once if the future is already cancelled and hands
            // the transformed value to zzano.g together with the future.
            case 13: {
                final zzaoj future = (zzaoj) payload;
                if (future.isCancelled()) {
                    return;
                }
                Throwable failure;
                try {
                    zzano.g(((zzanj)extra).z(((zzanz)target).get()), future);
                    return;
                }
                catch (CancellationException ex) {
                    future.cancel(true);
                    return;
                }
                catch (ExecutionException ex) {
                    failure = ex.getCause();
                }
                catch (InterruptedException ex) {
                    failure = ex;
                    Thread.currentThread().interrupt();
                }
                catch (Exception ex) {
                    failure = ex;
                }
                future.d(failure);
                return;
            }
            // When target has no listener, the branch breaks out of the switch and run ends with
            // no effect.
            case 14: {
                final zzapf listener = ((zzaov)target).B;
                if (listener != null) {
                    listener.g((String)payload, (String)extra);
                    return;
                }
                break;
            }
            case 15:
                this.deliverResponse();
                return;
            // The view is added only when its parent is null, since ViewGroup.addView rejects a
            // child that already has a parent. A null manager, a RemoteException, a null wrapper
            // or an attached view all end in the "Could not bind." path.
            case 16: {
                final PublisherAdView publisherAdView = (PublisherAdView) payload;
                final zzks adManager = (zzks) extra;
                final zzly viewState = publisherAdView.o;
                boolean bound = false;
                bind: {
                    if (adManager != null) {
                        IObjectWrapper wrapper;
                        try {
                            wrapper = adManager.e2();
                        }
                        catch (RemoteException ex) {
                            zzane.g("#007 Could not call remote method.", ex);
                            break bind;
                        }
                        if (wrapper != null && ((View) ObjectWrapper.C(wrapper)).getParent() == null) {
                            final View view = (View) ObjectWrapper.C(wrapper);
                            viewState.m.addView(view);
                            viewState.i = adManager;
                            bound = true;
                        }
                    }
                }
                if (bound) {
                    final zzsb nativeAd = (zzsb) target;
                    final int state = zzsb.o;
                    return;
                }
                zzane.i("Could not bind.");
                return;
            }
            case 17:
                ((zzv)extra).zza(((zzus)payload).J(), (Map)target);
                return;
            // The zznk.y0 flag picks the engine class. If construction throws, engineCallback.b is
            // called and nothing else in the branch runs.
            case 18: {
                final zzvf factory = (zzvf) payload;
                final zzci signals = (zzci) extra;
                final zzvw engineCallback = (zzvw) target;
                zzuu engine;
                try {
                    final Context context = factory.b;
                    final zzang versionInfo = factory.d;
                    if ((boolean)zzkb.d().a(zznk.y0)) {
                        engine = new zzuf(context, versionInfo);
                    }
                    else {
                        engine = new zzuw(context, versionInfo, signals);
                    }
                }
                catch (Throwable cause) {
                    zzane.d("Error creating webview.", cause);
                    zzbv.f().e("SdkJavascriptFactory.loadJavascriptEngine", cause);
                    engineCallback.b();
                    return;
                }
                engine.l(new k8_2(factory, engineCallback, engine));
                engine.C("/jsLoaded", new ClickHandlerCallback(factory, engineCallback, engine, 2));
                // The holder is created first and filled once the handler exists, so the handler
                // can reach itself through the holder it was given.
                final zzamk reloadHolder = new zzamk<>();
                final n8_2 reloadHandler = new n8_2(factory, signals, engine, reloadHolder);
                reloadHolder.a = reloadHandler;
                engine.C("/requestReload", reloadHandler);
                final String source = factory.c;
                // The source string picks the load call, tested in this order: a name ending in
                // ".js" goes to I, text starting with "<html>" goes to h, and anything else goes
                // to o. For example, "sdk.js" goes to I.
                if (source.endsWith(".js")) {
                    engine.I(source);
                }
                else if (source.startsWith("<html>")) {
                    engine.h(source);
                }
                else {
                    engine.o(source);
                }
                // Posts an l8_2 task on zzakk.h to run 60 000 ms later, whichever load call was
                // made.
                zzakk.h.postDelayed(new l8_2(factory, engineCallback, engine, 1), 60000L);
                return;
            }
            case 19:
                return;
            case 20:
                ((View)payload).setLayoutParams((ViewGroup.LayoutParams)extra);
                return;
            // Only an IOException from the request is caught and routed through completion.a.m;
            // any other exception escapes run.
            case 21: {
                final RequestState state = (RequestState) payload;
                final Bundle data = (Bundle) extra;
                final TaskCompletionSource completion = (TaskCompletionSource) target;
                try {
                    completion.a(((InstanceIdStore) state.store).request(data));
                }
                catch (IOException ex) {
                    completion.a.m(ex);
                }
                return;
            }
            // The finally block calls completion.a(null) even when handle throws, and that
            // exception then still leaves run.
            case 22: {
                final IntentHandler handler = (IntentHandler) payload;
                final Intent intent = (Intent) extra;
                final TaskCompletionSource completion = (TaskCompletionSource) target;
                try {
                    handler.handle(intent);
                }
                finally {
                    completion.a((Object)null);
                }
                return;
            }
            case 23:
                // Enqueues a TaskCallback that holds this runnable on the scheduler for the
                // payload Context.
                JobScheduler.getInstance((Context)payload).enqueue(new TaskCallback(0, this));
                return;
            // Reached by kind 24 and by every value not listed above. Exceptions from execute are
            // logged twice and swallowed, so they never leave run.
            default:
                try {
                    ((BaseReceiver)payload).execute((Context)((JobScheduler)target).context);
                }
                catch (Exception ex) {
                    Logger.error("Error occurred while running async task", ex);
                    Log.e("PushPole", "Failed to run PushPole task", ex);
                }
        }
    }

    /**
     * Mirrors case 3 for zzr requests. After e is called, a response with no error goes to k;
     * otherwise the listener, read under the request's s lock, receives the error through d. An
     * intermediate response gets a marker through m, any other is finished through n with "done",
     * and the optional Runnable in target runs last.
     */
    private final void deliverResponse() {
        ((zzr)this.payload).e();
        final zzx response = (zzx)this.extra;
        final zzae error = response.c;
        if (error == null) {
            ((zzr)this.payload).k(response.a);
        } else {
            final zzr request = (zzr)this.payload;
            zzy listener;
            synchronized (request.s) {
                listener = request.t;
            }
            if (listener != null) {
                listener.d(error);
            }
        }
        if (((zzx)this.extra).d) {
            ((zzr)this.payload).m("intermediate-response");
        }
        else {
            ((zzr)this.payload).n("done");
        }
        final Runnable runnable = (Runnable)this.target;
        if (runnable != null) {
            runnable.run();
        }
    }
}
