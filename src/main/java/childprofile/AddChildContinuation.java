/*
 * Carries the suspended state of AddChildRepository.addChild between resumptions: the result of
 * the step being waited on, and a label.
 */
package childprofile;

import app.childprofile.AddChildRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddChildContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AddChildRepository host;


    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption the result is stored, the sign bit of label is set, and addChild is called
        // again with null arguments and this object, which holds result and label for it to read.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.addChild(null, null, null, this);
    }

    public AddChildContinuation(AddChildRepository addChildRepositoryImpl, Continuation continuation) {
        super(continuation);
        host = addChildRepositoryImpl;
    }
}
