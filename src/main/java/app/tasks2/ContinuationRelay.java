/*
 * Bridges a Continuation to a ResultHandler. onComplete passes the finished task to the executor,
 * where the runnable chosen by mode does the work. The cancel, failure and success callbacks
 * forward straight to completionSource, so a task chained by that work reports its outcome into
 * the same handler.
 */
package app.tasks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import runners.ActionRunnable;

public final class ContinuationRelay implements CompletionCallback, OnCanceledListener, OnFailureListener, OnSuccessListener
{
    /**
     * With 0, onComplete posts an ActionRunnable of kind 29. Any other value posts TaskRunnable
     * kind 0, which applies the continuation and registers this relay on the task it returns.
     */
    public final int mode;
    public final Executor executor;
    public final Continuation continuation;
    public final ResultHandler completionSource;

    public ContinuationRelay(Executor executor, Continuation continuation, ResultHandler completionSource, int mode)
    {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onCanceled()
    {
        completionSource.cancel();
    }

    @Override
    public final void onComplete(Task task)
    {
        switch (mode)
        {
            case 0:
                executor.execute(new ActionRunnable(29, this, task));
                return;
            default:
                executor.execute(new TaskRunnable(0, this, task));
                return;
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        completionSource.setException(e);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        completionSource.setResult(obj);
    }
}
