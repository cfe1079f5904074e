package app.plan2;

import app.coroutine.continuation.Continuation2;

import coroutine.ContinuationImpl;

public final class PlanSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int labelState;
   public ZenveRioCollector savedCollector;
   public final ZenveRioCollector collector;

   public PlanSuspendContinuation(ZenveRioCollector collector, Continuation2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resume, so collect, called again with this continuation,
      // continues from the stored state.
      this.labelState |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
