/*
 * Continuation for a suspended fetchChildTypeCode call on ChildTypeRepository that keeps the
 * resumed value and a state int, then calls back into that method with itself as the continuation.
 */
package childtype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallA extends ContinuationImpl {
   public Object result;
   public int state;
   public final ChildTypeRepository body;

   public SuspendCallA(ChildTypeRepository repository, Continuation completion) {
      super(completion);
      this.body = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as resumed
      this.state |= Integer.MIN_VALUE;
      // Both other arguments go back as null, and only this object carries the stored values.
      return this.body.fetchChildTypeCode(null, null, this);
   }
}
