/*
 * Carries the suspended state of AddChildRepository.addChildOrError between resumptions: the
 * result of the step being waited on, and a label.
 */
package childprofile;

import app.childprofile.AddChildRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddChildOrErrorContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AddChildRepository host;


    public AddChildOrErrorContinuation(AddChildRepository addChildRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.host = addChildRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, sets the sign bit of label, and calls addChildOrError again with null
        // arguments and this object, so that the call can read result and label from it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.addChildOrError(
                null,
                null,
                this);
    }
}
