package app.aicolor;

import app.coroutine.continuation.Continuation2;

public final class FlowContinuationB extends app.coroutine.impl.ContinuationImpl  {
    public Object result;
    public int label;
    public final ColorRepository owner;
    public FlowContinuationB(ColorRepository colorRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = colorRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the received result, sets the top bit of label, and re-enters loadColor with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadColor(null, null, this);
    }
}
