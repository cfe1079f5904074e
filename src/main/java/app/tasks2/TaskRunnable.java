/*
 * Runs one of many unrelated jobs, picked by kind, on whatever thread executes it. Target and
 * payload are cast to the types that kind expects. Kinds 0 to 4 finish continuations and listener
 * calls for ContinuationRelay and ListenerDispatcher, and 5 runs a Callable into a ResultHandler.
 * Kinds 6 to 11 update text fields, dropdowns and dialogs, 12 posts a crash event over HTTP, 13
 * runs a push receiver, and any other value resumes a coroutine with a failure. The two
 * constructors differ only in argument order.
 */
package app.tasks2;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import coroutines.PathFunction;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import textfield.DropdownPresenter;
import textfield.PlainWatcher;
import textfield.PopupStateCallback;
import textfield.SearchWatcher;
import textfield.WatcherHolder;

import dialogs.DialogOwner;
import dialogs.ShownDialogOwner;

import push.BaseReceiver;
import push.JobScheduler;

import app.coroutine.continuation.Continuation2;
import app.crash.report.RequestHeaders;
import app.core.AllowAllHostnames;
import app.core.CrashReporter2;
import app.core.Globals;
import app.core.Logger;
import app.core.SerializedEvent;
import app.core.Throwables;
import app.core.TrustAllCertificates;

import runtime.Intrinsics;

// Runnable whose work is selected by kind.
public final class TaskRunnable implements Runnable
{
	/**
	 * Has no range check, so any value outside 0 to 13 falls to the default coroutine branch.
	 */
	public final int kind;
	public final Object payload;
	public final Object target;

	/**
	 * Order is kind, target, payload; e.g. new TaskRunnable(1, dispatcher, task) makes the
	 * dispatcher the target and the task the payload.
	 */
	public TaskRunnable(int i, Object obj, Object obj2)
	{
		kind = i;
		target = obj;
		payload = obj2;
	}

	@Override
	public final void run()
	{
		switch(kind)
		{
			case 0:
			{
				Task task;
				ContinuationRelay relay = (ContinuationRelay)target;
				try
				{
					// Applies the relay's continuation to the finished task. Anything it throws
					// fails the handler instead of leaving the executor.
					task = (Task)((ContinuationRelay)target).continuation.then((Task)payload);
				}
				catch(Exception exception)
				{
					// A RuntimeExecutionException wrapping an Exception is unwrapped so the
					// handler gets the cause; other exceptions pass through unchanged.
					if(exception instanceof RuntimeExecutionException)
					{
						if(exception.getCause() instanceof Exception)
						{
							relay = (ContinuationRelay)target;
							exception = (Exception)exception.getCause();
						}
					}
					relay.completionSource.setException(exception);
					return;
				}
				// A null returned task fails the handler through onFailure with a
				// NullPointerException.
				if(task == null)
				{
					((ContinuationRelay)target).onFailure(new NullPointerException("Continuation returned null"));
				}
				else
				{
					// Passes the relay, whose success, failure and cancel callbacks forward into
					// completionSource, to the returned task's c, b and a methods with
					// TaskExecutors.a.
					Executor executor = TaskExecutors.a;
					ContinuationRelay continuationrelay = (ContinuationRelay)target;
					task.c(executor, continuationrelay);
					task.b(executor, continuationrelay);
					task.a(executor, continuationrelay);
				}
				return;
			}
			case 1:
			{
				// Reads and calls the listener while holding the dispatcher's lock, so calls made
				// through one dispatcher never overlap.
				synchronized(((ListenerDispatcher)target).lock)
				{
					if((OnCompleteListener)((ListenerDispatcher)target).listener != null)
					{
						((OnCompleteListener)((ListenerDispatcher)target).listener).onComplete((Task)payload);
					}
					return;
				}
			}
			case 2:
			{
				synchronized(((ListenerDispatcher)target).lock)
				{
					// getException() is passed as is; onComplete posts this kind only when
					// task.k() and task.i() are both false.
					if((OnFailureListener)((ListenerDispatcher)target).listener != null)
					{
						((OnFailureListener)((ListenerDispatcher)target).listener).onFailure(((Task)payload).getException());
					}
					return;
				}
			}
			case 3:
			{
				synchronized(((ListenerDispatcher)target).lock)
				{
					// getResult() is read here on the executor thread; onComplete posts this kind
					// only after task.k() was true.
					if((OnSuccessListener)((ListenerDispatcher)target).listener != null)
					{
						((OnSuccessListener)((ListenerDispatcher)target).listener).onSuccess(((Task)payload).getResult());
					}
					return;
				}
			}
			case 4:
			{
				ListenerDispatcher dispatcher = (ListenerDispatcher)target;
				Task task;
				try
				{
					// In this mode the dispatcher's lock field is the SuccessContinuation. Because
					// getResult() is called inside the try, its failures reach the same handlers
					// as failures from then().
					task = (Task)((SuccessContinuation)((ListenerDispatcher)target).lock).then(((Task)payload).getResult());
				}
				catch(RuntimeExecutionException exception1)
				{
					// Unwraps the cause when it is an Exception, as in kind 0.
					Exception exception = exception1;
					if(exception1.getCause() instanceof Exception)
					{
						exception = (Exception)exception1.getCause();
					}
					dispatcher.onFailure(exception);
					return;
				}
				catch(CancellationException exception1)
				{
					// A CancellationException cancels the result handler rather than failing it.
					dispatcher.onCanceled();
					return;
				}
				catch(Exception exception1)
				{
					dispatcher.onFailure(exception1);
					return;
				}
				if(task != null)
				{
					// The dispatcher is passed to the new task's c, b and a methods with
					// TaskExecutors.a. Its own callbacks then complete the ResultHandler.
					Executor executor = TaskExecutors.a;
					ListenerDispatcher executioncontext = (ListenerDispatcher)target;
					task.c(executor, executioncontext);
					task.b(executor, executioncontext);
					task.a(executor, executioncontext);
					return;
				}
				// A null task from the continuation fails the handler.
				Exception n1 = new NullPointerException("Continuation returned null");
				dispatcher.onFailure(n1);
				return;
			}
			case 5:
			{
				ResultHandler resultexecutionscope = (ResultHandler)payload;
				try
				{
					// target is the Callable and payload the ResultHandler. Any Exception from
					// call() becomes the handler's exception; Errors are not caught.
					resultexecutionscope.setResult(((Callable)target).call());
				}
				catch(Exception exception)
				{
					resultexecutionscope.setException(exception);
				}
				return;
			}
            case 6:
            {
                EditText localEditText = (EditText) payload;
                TextWatcher localTextWatcher = ((PlainWatcher) ((WatcherHolder) target).delegate).watcher;
                // Detaches the watcher from the field; the holder's delegate must be a
                // PlainWatcher or the cast throws.
                localEditText.removeTextChangedListener(localTextWatcher);
                return;
            }
            case 7:
            {
                AutoCompleteTextView localAutoCompleteTextView = (AutoCompleteTextView) payload;
                // Calls the presenter's callback before updating popupShowing, so during the
                // callback that field still holds the previous value.
                boolean bool = localAutoCompleteTextView.isPopupShowing();
                PopupStateCallback localCallback = (PopupStateCallback) target;
                ((DropdownPresenter) localCallback.presenter).onPopupStateChanged(bool);
                ((DropdownPresenter) localCallback.presenter).popupShowing = bool;
                return;
            }
            case 8:
            {
                AutoCompleteTextView localAutoCompleteTextView = (AutoCompleteTextView) payload;
                // Same as kind 6, but takes the watcher from a DropdownPresenter delegate.
                TextWatcher localTextWatcher = ((DropdownPresenter) ((WatcherHolder) target).delegate).watcher;
                localAutoCompleteTextView.removeTextChangedListener(localTextWatcher);
                return;
            }
            case 9:
            {
                EditText localEditText = (EditText) payload;
                // Same as kind 6, but takes the watcher from a SearchWatcher delegate.
                TextWatcher localTextWatcher = ((SearchWatcher) ((WatcherHolder) target).delegate).watcher;
                localEditText.removeTextChangedListener(localTextWatcher);
                return;
            }
            case 10:
            {
                DialogOwner localDialogOwner = (DialogOwner) target;
                AlertDialog.Builder localBuilder = (AlertDialog.Builder) payload;

                // Creates the dialog, stores it in the owner's state, then shows the stored
                // instance.
                AlertDialog localAlertDialog = localBuilder.create();
                localDialogOwner.state.dialog = localAlertDialog;

                AlertDialog localAlertDialog1 = localDialogOwner.state.dialog;
                localAlertDialog1.show();
                return;
            }
            case 11:
            {
                ShownDialogOwner localShownDialogOwner = (ShownDialogOwner) target;
                AlertDialog.Builder localBuilder = (AlertDialog.Builder) payload;

                AlertDialog localAlertDialog = localBuilder.create();
                localShownDialogOwner.state.dialog = localAlertDialog;

                AlertDialog localAlertDialog1 = localShownDialogOwner.state.dialog;
                localAlertDialog1.show();

                // Unlike kind 10, sets shown to true, and only after show() returned.
                localShownDialogOwner.state.shown = true;
                return;
            }
            case 12:
            {
                // Posts a stored crash event to the Sentry store endpoint.
                final CrashReporter2 crashReporter = ((CrashReporter2) this.target);
                final SerializedEvent serializedEvent = ((SerializedEvent) payload);

                try
                {
                    // The id is the last path segment of crashReporter.uri; e.g. a path of /42
                    // gives the URL baseUrl/api/42/store/. A non-numeric segment throws
                    // NumberFormatException, which the outer catch only logs.
                    final String path = crashReporter.uri.getPath();
                    final String id = path.substring(path.lastIndexOf("/") + 1);

                    final URL url = new URL(crashReporter.baseUrl + "/api/" + Integer.parseInt(id) + "/store/");
                    final HttpURLConnection connection = (HttpURLConnection)url.openConnection();

                    if (!crashReporter.verifySsl && connection instanceof HttpsURLConnection)
                    {
                        try
                        {
                            final HttpsURLConnection sslCon = (HttpsURLConnection)connection;

                            final TrustAllCertificates trustAll = new TrustAllCertificates();
                            final SSLContext sslContext = SSLContext.getInstance("TLS");

                            sslContext.init(null, new TrustManager[]{trustAll}, null);

                            sslCon.setSSLSocketFactory(sslContext.getSocketFactory());
                            sslCon.setHostnameVerifier(new AllowAllHostnames());
                        }
                        catch (final Exception e)
                        {
                            Logger.warn("CrashReporting: Error bypassing SSL validation", e);
                        }
                    }

                    // 10 seconds becomes 10000 ms, used for both the connect and the read timeout.
                    final int millis = (int)TimeUnit.SECONDS.toMillis(10);
                    connection.setConnectTimeout(millis);
                    connection.setReadTimeout(millis);
                    connection.setDoOutput(true);
                    connection.setDoInput(false);
                    connection.setRequestMethod("POST");

                    final Uri uri = crashReporter.uri;
                    // Both parts come from the authority with "@host" removed and split on the
                    // colon, e.g. "a:b@host" gives "a" and "b". Without a colon, index [1] throws,
                    // and the outer catch logs it.
                    final String entityId = uri.getAuthority()
                            .replace("@" + uri.getHost(), "")
                            .split(":")[0];
                    final String key = uri.getAuthority()
                            .replace("@" + uri.getHost(), "")
                            .split(":")[1];

                    // The header reads "Sentry sentry_version=7,sentry_key=<first
                    // part>,sentry_secret=<second part>".
                    connection.setRequestProperty("X-Sentry-Auth", "Sentry " +
                            String.format("sentry_version=%s,", "7") +
                            String.format("sentry_key=%s,", entityId) +
                            String.format("sentry_secret=%s", key));

                    connection.setRequestProperty("User-Agent", "sentry-android/" + "");
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                    final int statusCode;
                    try
                    {
                        // The stream is closed even if write throws, and disconnect runs whether
                        // or not the response code was read.
                        final OutputStream stream = connection.getOutputStream();
                        try
                        {
                            stream.write(serializedEvent.json.getBytes("UTF-8"));
                        }
                        finally
                        {
                            stream.close();
                        }

                        statusCode = connection.getResponseCode();
                    }
                    finally
                    {
                        connection.disconnect();
                    }
                    // Only 200 counts as delivered; any other code, including other 2xx codes,
                    // queues the event again.
                    final boolean success = statusCode == 200;

                    "SendEvent status=".concat(String.valueOf(statusCode));
                    if(success)
                    {
                        // Removes the sent event from the shared list and persists what remains,
                        // both while holding that object's monitor.
                        RequestHeaders requestHeaders = Throwables.idGenerator;
                        SerializedEvent event = (SerializedEvent) payload;
                        synchronized (requestHeaders)
                        {
                            Objects.toString(event.uuid);
                            requestHeaders.values.remove(event);
                            RequestHeaders.saveToStorage(Globals.clientContext.context, requestHeaders.values);
                        }
                    }
                    else
                    {
                        RequestHeaders requestHeaders2 = Throwables.idGenerator;
                        SerializedEvent event2 = (SerializedEvent) payload;
                        // Exceptions thrown before this point skip both branches, so the event is
                        // neither removed nor queued again.
                        requestHeaders2.enqueue(event2);
                    }
                }
                catch (final Exception e)
                {
                    Logger.debug("CrashReporting: Error sending event", e);
                }
                return;
            }
            case 13:
            {
                JobScheduler localJobScheduler = (JobScheduler) target;
                BaseReceiver localBaseReceiver = (BaseReceiver) payload;
                try {
                    // Runs the receiver with the scheduler's context. Any Exception is logged to
                    // the app logger and to Logcat and is not rethrown.
                    Context localContext = (Context) localJobScheduler.context;
                    localBaseReceiver.receive(localContext);
                } catch (Exception localException) {
                    Logger.error("Error occurred while running async task", localException);
                    Log.e("PushPole", "Failed to run PushPole task", localException);
                }
                return;
            }
            default: {
                // Resumes the intercepted continuation with the target exception as a failure;
                // target must be an Exception.
                PathFunction.intercept((Continuation2)payload).resumeWith(Intrinsics.failure((Exception) target));
	            return;
            }
		}
	}

	/**
	 * Order is payload, target, kind; e.g. new TaskRunnable(cont, ex, 14) stores ex as target and
	 * cont as payload.
	 */
	public TaskRunnable(Object obj, Object obj2, int i)
	{
		kind = i;
		payload = obj;
		target = obj2;
	}
}
