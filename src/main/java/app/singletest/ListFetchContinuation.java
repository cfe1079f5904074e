/*
 * Resumption frame for LoadSingleTestRepository.loadSingleTest. l saves the value it is resumed
 * with and re-enters loadSingleTest with itself as continuation and null for the other two
 * arguments.
 */
package app.singletest;

import app.coroutine.continuation.e_2;

public final class ListFetchContinuation extends vf.c_2 {
    public Object result;
    public final LoadSingleTestRepository repository;
    public int label;

    public ListFetchContinuation(LoadSingleTestRepository repository, e_2 completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag that this frame is being resumed
        this.label |= Integer.MIN_VALUE;
        return repository.loadSingleTest(null, null, this);
    }
}
