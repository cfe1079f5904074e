/*
 * Kotlin suspend lambda that, when run, makes the progress bar of the given upload action's owner
 * binding invisible. create copies it with a new continuation, and invoke runs that copy at once.
 */
package app.hideprogress;

import android.view.View;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.obdetia.UploadIntentAction;

/** Coroutine body that hides the upload progress indicator. */
public final class HideProgressLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadIntentAction $binding;

    public HideProgressLambda(UploadIntentAction uploadIntentAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = uploadIntentAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideProgressLambda(this.$binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy from create, so this instance's continuation is left
        // untouched; the result is Unit whatever the body returns.
        HideProgressLambda copy = (HideProgressLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; a null binding then skips the hide
        // step.
        kotlin.ResultKt.throwOnFailure(obj);
        UploadIntentAction model = this.$binding;
        if (model != null) {
            // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
            model.owner.binding.progressBar.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
