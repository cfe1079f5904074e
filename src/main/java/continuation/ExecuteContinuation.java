/*
 * Acts as the saved state of ContinuationCaller.execute while it is suspended. Each time it
 * resumes, it stores the incoming value in result and calls execute again with itself, and label
 * records where execute stopped.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationCaller owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend method
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }

   /**
    * The completion is the continuation that is resumed once execute finishes.
    */
   public ExecuteContinuation(ContinuationCaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
