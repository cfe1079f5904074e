package network.plans;

import app.collect.SuspendResumer;

import app.network.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PlanStateCollector implements SuspendResumer {
    public final int kind;
    public final PlanViewModel viewModel;

    public PlanStateCollector(PlanViewModel planViewModel, int i) {
        this.kind = i;
        this.viewModel = planViewModel;
    }

    @Override // app.collect.SuspendResumer
    public final Object resume(Object obj, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PlanViewModel planViewModel = this.viewModel;
        switch (i) {
            case 0:
                // postValue hands the value to the main thread, so resume may run on any thread;
                // if several values are posted before the main thread runs, observers see only the
                // last.
                planViewModel.postResult.postValue((Result) obj);
                return unit;
            default:
                planViewModel.toDoResult.postValue((Result) obj);
                return unit;
        }
    }
}
