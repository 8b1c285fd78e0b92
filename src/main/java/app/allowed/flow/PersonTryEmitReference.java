/*
 * Function reference that feeds each contact it receives into a MutableSharedFlow through tryEmit,
 * so code that expects a Function1 can push into the flow without suspending.
 */
package app.allowed.flow;

import app.manager.ContactInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PersonTryEmitReference extends AdaptedFunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((ContactInfo) value);
    }

    public Unit invoke(ContactInfo contact) {
        ((MutableSharedFlow) this.receiver).tryEmit(contact);
        return Unit.INSTANCE;
    }

    public PersonTryEmitReference(MutableSharedFlow<ContactInfo> flow) {
        super(1, flow, MutableSharedFlow.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }
}
