/*
 * Calling c() performs one of three actions chosen by mode: mode 0 passes index to
 * IndexTarget.applyPrimary and mode 1 passes it to IndexTarget.applySecondary, both returning
 * n_2.a, while any other mode returns the element at index from the list that source's s0() gives.
 */
package descriptor;

import bg.i_2;
import kotlin.jvm.internal.Intrinsics;

import pf.n_2;

import qg.k0_2;

public final class ValueParameterAccessor extends i_2 implements ag.a_2 {
    public final int mode;
    /**
     * Must be an IndexTarget for modes 0 and 1; for any other mode it is cast to qg.d_2.
     */
    public final Object source;
    public final int index;

    @Override
    public final Object c() {
        n_2 unit = n_2.a;
        Object target = this.source;
        int index = this.index;
        int mode = this.mode;
        // Modes 0 and 1 forward the index to the target; any other mode returns the indexed value parameter.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        IndexTarget.applyPrimary((IndexTarget) target, index);
                        return unit;
                    default:
                        IndexTarget.applySecondary((IndexTarget) target, index);
                        return unit;
                }
            case 1:
                switch (mode) {
                    case 0:
                        IndexTarget.applyPrimary((IndexTarget) target, index);
                        return unit;
                    default:
                        IndexTarget.applySecondary((IndexTarget) target, index);
                        return unit;
                }
            default:
                // An index outside the list throws from get, and a null element throws on the next
                // line with the descriptor.valueParameters[i] message.
                Object parameter = ((qg.d_2) target).s0().get(index);
                Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
                return (k0_2) parameter;
        }
    }

    public ValueParameterAccessor(Object source, int index, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
        this.index = index;
    }
}
