/*
 * Resumption frame for LiveDataUtils.emitFromChannel, holding a SuspendResumer, a ChannelSource, a
 * started flag, the resumed value and a state label.
 */
package app.collect;

import channel.ChannelSource;
import app.coroutine.continuation.Continuation2;
import coroutine.ContinuationImpl;
import livedata.LiveDataUtils;

public final class SuspendDelegate extends ContinuationImpl {
    public SuspendResumer function;
    public ChannelSource context;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first three arguments and this frame last, so the state needed to
        // continue comes from this object's fields.
        return LiveDataUtils.emitFromChannel(null, null, false, this);
    }

    public SuspendDelegate(Continuation2 continuation2) {
        super(continuation2);
    }
}
