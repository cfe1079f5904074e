/*
 * Holds the state for resuming loadFinReport after it suspends. invokeSuspend stores the result,
 * sets the sign bit of label, and calls loadFinReport again with this object and null arguments.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncStepTwo extends ContinuationImpl {
  public int label;
  public Object result;
  public final FinReportRepository this$0;

  /**
   * The completion passed to super is the continuation to resume once loadFinReport finishes.
   */
  public AsyncStepTwo(FinReportRepository this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadFinReport(null, null, this);
  }
}
