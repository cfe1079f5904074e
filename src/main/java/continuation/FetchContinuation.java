/*
 * Acts as the saved state of ContinuationCaller.fetch while it is suspended. Each time it resumes,
 * it stores the incoming value in result and calls fetch again with itself, and label records
 * where fetch stopped.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public final ContinuationCaller owner;
   public int label;

   /**
    * The completion is the continuation that is resumed once fetch finishes.
    */
   public FetchContinuation(ContinuationCaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend method
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, null, this);
   }
}
