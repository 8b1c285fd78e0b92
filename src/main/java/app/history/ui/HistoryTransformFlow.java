/*
 * Suspending function object that maps a tab index to the history flow for the view model's
 * current category. invoke builds a fresh instance through create, which stores the index. It then
 * runs invokeSuspend on that instance. invokeSuspend reads the search use case and categoryId from
 * the view model and asks the history repository for that category and index. The returned flow is
 * moved onto the IO dispatcher, so upstream repository work runs off the collecting thread.
 */
package app.history.ui;

import app.usecase.history.HistorySearchUseCase;

import com.github.tornelia.ui.history.HistoryViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

@DebugMetadata(c = "com.github.tornelia.ui.history.HistoryViewModel$transform$1",
        f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class HistoryTransformFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    // Filled in by create from the function's argument. Each call works on its own instance, so
    // indexes from separate calls never overwrite each other.
    public int index;
    public final HistoryViewModel model;

    public HistoryTransformFlow(HistoryViewModel model, Continuation<? super HistoryTransformFlow> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    // Loads the history of the current category for the selected tab index.
    @Override
    final public Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise that value is not used.
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        HistoryViewModel viewModel = model;
        HistorySearchUseCase useCase = viewModel.setReadUseCase;
        // categoryId is read at call time, so a change on the view model affects only indexes
        // mapped after it.
        int categoryId = viewModel.categoryId;
        Flow<Unit> flow = useCase.historyRepository.getHistory(categoryId, index);
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    @Override
    final public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        HistoryTransformFlow transformFlow = new HistoryTransformFlow(this.model, (Continuation<? super HistoryTransformFlow>) completion);
        // The argument must be a Number, and its int value becomes the tab index passed to the
        // repository.
        transformFlow.index = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) transformFlow;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        Continuation<? super Flow<Unit>> continuation = (Continuation<? super Flow<Unit>>) p2;
        // invokeSuspend runs straight through without suspending, so the result here is the flow
        // itself.
        return ((HistoryTransformFlow) (Continuation) create(Integer.valueOf(intValue), (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
