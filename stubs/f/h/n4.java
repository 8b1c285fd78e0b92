package f.h;

import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Stands for the library statics that the shrinker merged into this holder (kotlinx.coroutines
 * flow operators, kotlin.Lazy and Result, Hilt's view-model factories and preconditions,
 * overscroll-decor); each member hands on to the real call.
 */
public final class n4 {
    private n4() {
    }

    public static Job u0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Flow d1(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static Flow U(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow J(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static Flow N(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

    public static Flow T(Flow flow, int concurrency, Function2 transform, int mask, Object unused) {
        return FlowKt.flatMapMerge(flow, FlowKt.getDEFAULT_CONCURRENCY(), transform);
    }

    public static Job t0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob d(Job parent, int mask) {
        return SupervisorKt.SupervisorJob(parent);
    }

    public static void t(CoroutineScope scope, java.util.concurrent.CancellationException cause, int mask, Object unused) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Lazy v0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void V0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static ViewModelProvider.Factory a0(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory e0(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static void z(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void G0(ScrollView scrollView) {
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }

    public static void H0(RecyclerView recyclerView, int orientation) {
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, orientation);
    }
}
