/*
 * Coroutine body that starts NotificationService with the view model's context and returns Unit;
 * create builds a fresh copy for each run, and invoke does the same work directly.
 */
package app.detail.bind;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.detail.DetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.github.tornelia.ui.detail.DetailViewModel$transform$14", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel viewModel;

    @Override
    public Object invoke(final Object o, final Object o1) {
        final Continuation continuation = (Continuation)o1;
        final DetailViewModel viewModel = this.viewModel;
        // The continuation is only touched for its context here; the work runs straight through
        // without suspending.
        if (continuation != null) {
            continuation.getContext();
        }
        final Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        NotificationService.start(viewModel.context);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result passed in is rethrown here before the service starts, so a failed resume
        // never starts it.
        ResultKt.throwOnFailure(o);
        NotificationService.start(this.viewModel.context);
        return Unit.INSTANCE;
    }

    public NotificationSyncTask(final DetailViewModel viewModel, final Continuation<? super NotificationSyncTask> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
    }

    // Each call returns a new instance bound to the same view model, so separate runs don't share
    // state.
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new NotificationSyncTask(this.viewModel, (Continuation)continuation);
    }
}
