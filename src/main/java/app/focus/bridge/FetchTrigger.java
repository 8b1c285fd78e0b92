/*
 * Function reference to ContactManager.fetchData that, when invoked, pushes Unit into the
 * manager's channel with tryEmit and returns at once without suspending.
 */
package app.focus.bridge;

import app.manager.ContactManager;
import kotlin.jvm.internal.Intrinsics;

public final class FetchTrigger extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function2 {
  public FetchTrigger(ContactManager contactManager) {
    super(2, contactManager, ContactManager.class, "fetchData", "fetchData(Lkotlin/Unit;)V", 4);
  }

  @Override
  public Object invoke(Object trigger, Object continuation) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ContactManager contactManager = (ContactManager) this.receiver;
    Intrinsics.checkNotNullParameter(trigger, "trigger");
    // The boolean returned by tryEmit is ignored, and the continuation argument is never used.
    contactManager.channel.tryEmit(unit);
    return unit;
  }
}
