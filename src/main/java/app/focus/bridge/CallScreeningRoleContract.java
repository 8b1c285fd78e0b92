/*
 * Activity-result contract that turns a RoleManager input into the system request to hold the
 * call-screening role, and reports the raw result code as an Integer.
 */
package app.focus.bridge;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class CallScreeningRoleContract extends androidx.activity.result.contract.ActivityResultContract {
  @Override
  public Intent createIntent(Context context, Object obj) {
    RoleManager roleManager = (RoleManager) obj;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(roleManager, "roleManager");
    // Null arguments fail the checks above before this request is built.
    Intent createRequestRoleIntent = roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
    Intrinsics.checkNotNullExpressionValue(createRequestRoleIntent, "roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)");
    return createRequestRoleIntent;
  }

  @Override
  public Object parseResult(int i, Intent intent) {
    // The returned intent is ignored, so only the result code, such as Activity.RESULT_OK, is
    // passed on.
    return Integer.valueOf(i);
  }
}
