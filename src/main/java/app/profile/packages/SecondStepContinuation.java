/*
 * Stores the suspended state of LoadPackagesRepository.loadPackages. On resume it saves the
 * incoming result, sets the top bit of state and calls loadPackages again with two null arguments
 * and itself.
 */
package app.profile.packages;

import kotlin.coroutines.Continuation;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final LoadPackagesRepository owner;
	public Object result;
	public int state;

	public SecondStepContinuation(LoadPackagesRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return owner.loadPackages(null, null, this);
	}
}
