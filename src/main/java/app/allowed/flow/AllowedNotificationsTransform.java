/*
 * Suspend lambda that takes a selector index, two lists and a continuation, and returns a Pair of
 * the index and the size of one of the lists. invoke casts its arguments and picks the list, while
 * invokeSuspend only checks the incoming result for failure.
 */
package app.allowed.flow;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(
        c = "com.github.sampledev.ui.allowed.AllowedNotificationsViewModel$transform$9",
        f = "AllowedNotificationsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AllowedNotificationsTransform extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new Integer(0);
        throw null;
    }

    /**
     * Pairs the index with the size of the first list when it is 0, otherwise with the size of the second list.
     */
    @Override
    public Object invoke(Object index, Object first, Object second, Object continuation) {
        // The casts throw ClassCastException unless index is a Number and both other arguments are
        // Lists.
        int intValue = ((Number) index).intValue();
        List firstList = (List) first;
        List secondList = (List) second;
        ((Continuation) continuation).getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        Pair pair;
        // Any nonzero index, negative ones included, takes the second list: with lists of 3 and 5
        // items, index 1 gives Pair(1, 5) and index 0 gives Pair(0, 3).
        if (intValue == 0) {
            Integer boxedIndex = new Integer(intValue);
            int size = firstList.size();
            Integer boxedSize = new Integer(size);
            pair = new Pair<>(boxedIndex, boxedSize);
        } else {
            Integer boxedIndex = new Integer(intValue);
            int size = secondList.size();
            Integer boxedSize = new Integer(size);
            pair = new Pair<>(boxedIndex, boxedSize);
        }
        return pair;
    }

    public AllowedNotificationsTransform(Continuation<? super AllowedNotificationsTransform> continuation) {
        // Arity 4 matches the four arguments of invoke.
        super(4, null);
    }
}
