/*
 * Function reference to AppListManager.fetchData that, when invoked, pushes Unit into the
 * manager's channel with tryEmit and returns at once, in the same way FetchTrigger does for
 * contacts.
 */
package app.focus.bridge;

import app.manager.AppListManager;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyFetchTrigger extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function2 {
  public LegacyFetchTrigger(AppListManager appListManager) {
    super(2, appListManager, AppListManager.class, "fetchData", "fetchData(Lkotlin/Unit;)V", 4);
  }

  @Override
  public Object invoke(Object trigger, Object continuation) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    AppListManager appListManager = (AppListManager) this.receiver;
    // Only the trigger is null-checked, and the continuation argument is never used.
    Intrinsics.checkNotNullParameter(trigger, "trigger");
    appListManager.channel.tryEmit(unit);
    return unit;
  }
}
