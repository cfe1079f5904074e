package app.profile.packages;

import app.coroutine.continuation.Continuation2;
import app.coroutine.impl.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

	public final LoadPackagesRepository owner;
	public Object result;
	public int state;

	public SecondStepContinuation(LoadPackagesRepository owner, Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of state, then re-enters loadPackages with this continuation and null
		// arguments.
		state |= Integer.MIN_VALUE;
		return owner.loadPackages(null, null, this);
	}
}
