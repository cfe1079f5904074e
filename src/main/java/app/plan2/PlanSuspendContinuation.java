/*
 * Continuation state for ZenveRioCollector.emit. It keeps the collector, a saved collector slot,
 * the resumed value and a label.
 */
package app.plan2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int labelState;
   public ZenveRioCollector savedCollector;
   public final ZenveRioCollector collector;

   public PlanSuspendContinuation(ZenveRioCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit without touching the low bits, so a label of 1 becomes 0x80000001 before
      // emit is re-entered with this same object.
      this.labelState |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
