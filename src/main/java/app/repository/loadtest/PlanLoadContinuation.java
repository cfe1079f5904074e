/*
 * Holds the resume state for LoadTestSportRepository.fetchLoadTestSport. When resumed, it stores
 * the incoming value in result and re-enters that method with itself as the continuation.
 */
package app.repository.loadtest;

import app.coroutine.continuation.Continuation2;

import continuations.ContinuationImpl;

public final class PlanLoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LoadTestSportRepository owner;

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of state is set here; any lower bits already stored in state are left
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchLoadTestSport(null, null, null, this);
    }

    public PlanLoadContinuation(LoadTestSportRepository loadTestSportRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = loadTestSportRepository;
    }
}
