/*
 * Continuation for a suspended loadChildType call on ChildTypeRepository that stores the resumed
 * value and a state int, then passes itself back into that method when resumed.
 */
package childtype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallB extends ContinuationImpl {
   public Object result;
   public int state;
   public final ChildTypeRepository body;

   public SuspendCallB(ChildTypeRepository repository, Continuation completion) {
      super(completion);
      this.body = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as resumed
      this.state |= Integer.MIN_VALUE;
      // The first argument is null, and the resumed value travels in this object's result field.
      return this.body.loadChildType(null, this);
   }
}
