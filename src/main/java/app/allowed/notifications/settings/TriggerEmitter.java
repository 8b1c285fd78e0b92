/*
 * Bound reference to MutableStateFlow.emit, built around SettingsFragment's selection state, that
 * sends each index coming out of the click pipeline into that state.
 */
package app.allowed.notifications.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TriggerEmitter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        // emit may suspend, so its result goes back to the caller either as the suspension marker
        // or as a finished value; an input that is not a Number throws ClassCastException first.
        return ((MutableStateFlow) receiver).emit(intValue, completion);
    }

    public TriggerEmitter(MutableStateFlow<Integer> selected) {
        super(2, selected, MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
