package app.hideprogress;

import pf.n_2;

import app.flows.w_2;

import vf.f_2;

import app.obdetia.UploadIntentAction;

/** Coroutine body that hides the upload progress indicator. */
public final class HideProgressLambda extends f_2 implements ag.c_2 {
    public final UploadIntentAction $binding;

    public HideProgressLambda(UploadIntentAction uploadIntentAction, tf.e_2 continuation) {
        super(continuation);
        this.$binding = uploadIntentAction;
    }

    @Override
    public final tf.e_2 b(Object obj, tf.e_2 continuation) {
        return new HideProgressLambda(this.$binding, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh copy bound to the same binding and runs it at once with the unit value.
        HideProgressLambda copy = (HideProgressLambda) b((w_2) obj, (tf.e_2) obj2);
        n_2 unit = n_2.a;
        copy.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        v9.a_2.D(obj);
        UploadIntentAction model = this.$binding;
        // A null binding makes this a no-op. Value 4 is View.INVISIBLE, so the indicator keeps its
        // layout space.
        if (model != null) {
            model.owner.binding.progressBar.setVisibility(4);
        }
        return n_2.a;
    }
}
