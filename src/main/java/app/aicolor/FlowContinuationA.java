/*
 * Holds the suspended state of ColorRepository.requestColor; when resumed, it stores the resume
 * value in result, sets the top bit of label (label becomes negative) and calls requestColor again
 * with nulls and itself.
 */
package app.aicolor;

import kotlin.coroutines.Continuation;

public final class FlowContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl  {
    public Object result;
    public int label;
    public final ColorRepository owner;
    public FlowContinuationA(ColorRepository colorRepository, Continuation continuation) {
        super(continuation);
        this.owner = colorRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestColor(null, null, null, this);
    }
}
