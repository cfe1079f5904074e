/*
 * Runs one chart update for a DalneRexChartFragment as a coroutine body. invoke calls create with
 * the given scope and continuation to make a fresh instance holding the same fragment and
 * LineData, then runs invokeSuspend on it at once. invokeSuspend fetches fragment.binding again
 * before each of four chart calls, always in this order: invalidate, setData, a() on the chart's
 * data, then f() on the chart. A null binding at any step throws and skips the remaining calls.
 */
package app.renmeren;

import ag.Function2;
import databinding.ChildReportChartBinding;
import pf.Unit;
import app.flows.CoroutineScope;
import app.coroutine.continuation.Continuation;
import com.github.mikephil.charting.data.LineData;
import runtime.Intrinsics;
import vf.SuspendLambda;

/**
 * Coroutine body that puts one prepared LineData data set into the chart fragment's view.
 */
public final class ChartRefreshSuspendLambda extends SuspendLambda implements Function2 {

    public final DalneRexChartFragment fragment;

    public final LineData chartData;

    public ChartRefreshSuspendLambda(DalneRexChartFragment fragment, LineData chartData, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.chartData = chartData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope before create is called; a value of any
        // other type throws ClassCastException here.
        return ((ChartRefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartRefreshSuspendLambda(this.fragment, this.chartData, continuation);
    }

    // Replaces the chart data and redraws the chart.
    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics.D(obj);
        ChildReportChartBinding chartBinding = this.fragment.binding;
        if (chartBinding != null) {
            chartBinding.chart.invalidate();
            ChildReportChartBinding dataBinding = this.fragment.binding;
            if (dataBinding != null) {
                dataBinding.chart.setData(this.chartData);
                // getData() is cast to LineData. A chart holding another data type throws
                // ClassCastException here.
                ChildReportChartBinding dataChangedBinding = this.fragment.binding;
                if (dataChangedBinding != null) {
                    ((LineData) dataChangedBinding.chart.getData()).a();
                    ChildReportChartBinding refreshBinding = this.fragment.binding;
                    if (refreshBinding != null) {
                        refreshBinding.chart.f();
                        // There is no suspension point, so the body finishes in one step and
                        // returns Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
