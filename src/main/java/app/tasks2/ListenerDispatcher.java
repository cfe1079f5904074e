/*
 * Runs one Task listener on a given executor. The constructor used fixes the mode: 0 canceled, 1
 * complete, 2 failure, 3 success, 4 success continuation. onComplete filters by task state, checks
 * the listener under lock and posts a runnable that does the call. Mode 4 instead treats lock as
 * the continuation and listener as a ResultHandler, which the onCanceled, onSuccess and onFailure
 * overrides complete.
 */
package app.tasks2;

import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import executors.DefaultExecutor;
import push.JobScheduler;

public final class ListenerDispatcher implements OnCanceledListener, OnFailureListener, OnSuccessListener, CompletionCallback {

	public final int mode;
	/**
	 * Guards listener in modes 0 to 3. In mode 4 it holds the JobScheduler argument, which
	 * TaskRunnable kind 4 casts to SuccessContinuation.
	 */
	public final Object lock;
	public final Executor executor;

	/**
	 * The casts here and in TaskRunnable rely on mode matching the type this constructor received.
	 */
	public final Object listener;

	public ListenerDispatcher(final DefaultExecutor executor, final OnCanceledListener listener) {
		this.mode = 0;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(final Task task) {
		final Executor executor;
		final Executor executor2;
		final TaskRunnable executioncontext2;
		switch (this.mode) {

			case 0: {
				if (!task.i()) {
					return;
				}
				synchronized (this.lock) {
					final OnCanceledListener onCanceledListener = (OnCanceledListener)this.listener;
					if (onCanceledListener == null) {
						return;
					}
				}
				executor = this.executor;
				executor.execute(new x0_2(22, this));
				break;
			}

			case 1: {
				// The null check avoids posting work when no listener is set. TaskRunnable kind 1
				// checks again under the same lock.
				synchronized (this.lock) {
					final OnCompleteListener onCompleteListener = (OnCompleteListener)this.listener;
					if (onCompleteListener == null) {
						return;
					}
				}
				executor2 = this.executor;
				executioncontext2 = new TaskRunnable(1, this, task);
				executor2.execute(executioncontext2);
				break;
			}

			case 2: {
				// Failure is dispatched only when task.k() and task.i() are both false.
				if (task.k() || task.i()) {
					return;
				}
				synchronized (this.lock) {
					final OnFailureListener onFailureListener = (OnFailureListener)this.listener;
					if (onFailureListener == null) {
						return;
					}
				}
				executor2 = this.executor;
				executioncontext2 = new TaskRunnable(2, this, task);
				executor2.execute(executioncontext2);
				break;
			}

			case 3: {
				// Success is dispatched only when task.k() is true; TaskRunnable kind 3 then reads
				// getResult().
				if (!task.k()) {
					return;
				}
				synchronized (this.lock) {
					final OnSuccessListener onSuccessListener = (OnSuccessListener)this.listener;
					if (onSuccessListener == null) {
						return;
					}
				}
				executor2 = this.executor;
				executioncontext2 = new TaskRunnable(3, this, task);
				executor2.execute(executioncontext2);
				break;

            }

			// Mode 4, and any other unmatched value, posts TaskRunnable kind 4 with no state check
			// and no lock.
			default:
			case 4: {
				final TaskRunnable executioncontext3 = new TaskRunnable(4, this, task);
				this.executor.execute(executioncontext3);
			}
		}
	}

	public ListenerDispatcher(final DefaultExecutor executor, final OnFailureListener listener) {
		this.mode = 2;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	public ListenerDispatcher(final DefaultExecutor executor, final OnSuccessListener listener) {
		this.mode = 3;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	/**
	 * The lock slot carries the scheduler used as the continuation, and listener is the
	 * ResultHandler these callbacks complete.
	 */
	public ListenerDispatcher(final Executor executor, final JobScheduler lock, final ResultHandler listener) {
		this.mode = 4;
		this.executor = executor;
		this.lock = lock;
		this.listener = listener;
	}

	public ListenerDispatcher(final Executor executor, final OnCompleteListener listener) {
		this.mode = 1;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	/**
	 * Valid only in mode 4, where listener is a ResultHandler.
	 */
	@Override
	public final void onCanceled() {
		((ResultHandler)this.listener).cancel();
	}

	@Override
	public final void onSuccess(final Object result) {
		((ResultHandler)this.listener).setResult(result);
	}

	@Override
	public final void onFailure(final Exception exception2) {
		((ResultHandler)this.listener).setException(exception2);
	}
}
