/*
 * ExecutorService that forwards every interface method, and toString, to the ThreadPoolExecutor it
 * wraps, adding no behaviour of its own. Submitting, shutting down and waiting all act on that one
 * pool, so shutting down the wrapper shuts down the pool for any other holder too. It also carries
 * two static values, a ten-second keep-alive in milliseconds and a volatile counter starting at
 * zero.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
   /**
    * The TimeUnit conversion gives 10 s = 10000 ms, computed once when the class loads.
    */
   public static final long keepAliveMillis;
   /**
    * volatile makes a write on one thread visible to reads on any other thread. The counter starts
    * at 0 and is shared by all instances.
    */
   public static volatile int activeCount = 0;
   public final ExecutorService delegate;

   static {
       keepAliveMillis = TimeUnit.SECONDS.toMillis(10L);
   }

   /**
    * The pool is held through the ExecutorService type, so only that interface's methods reach it.
    */
   public DelegatingExecutorService(ThreadPoolExecutor executor) {
      this.delegate = executor;
   }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }
    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }
    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }
    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }
    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }
    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }
    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }
    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }
    @Override
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }
    @Override
    public Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
    @Override
    public Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }
    @Override
    public Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    /**
     * The wrapper prints as the pool, and ThreadPoolExecutor includes its state and counts in that
     * text.
     */
    public String toString() {
        return this.delegate.toString();
    }
}
