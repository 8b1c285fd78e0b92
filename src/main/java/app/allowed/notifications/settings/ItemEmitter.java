/*
 * Bound reference to MutableStateFlow.emit that forwards each flow value into the state flow
 * passed to the constructor; SettingsFragment uses it to push contact counts into its selection
 * state.
 */
package app.allowed.notifications.settings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemEmitter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        // The value is unboxed and then boxed again; a value that is not a Number throws
        // ClassCastException.
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        return ((MutableStateFlow) receiver).emit(intValue, completion);
    }

    public ItemEmitter(MutableStateFlow<Integer> selected) {
        super(2, selected, MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
