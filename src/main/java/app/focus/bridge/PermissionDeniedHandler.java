package app.focus.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.tornelia.ui.focus.FocusFragment;

import app.focus.permission.PermissionState;

import f.h.n4;

@j.m.k.a.e_2(c = "com.github.tornelia.ui.focus.FocusFragment$initView$1$1$1$1", f = "FocusFragment.kt", l = {}, m = "invokeSuspend")
public final class PermissionDeniedHandler extends j.m.k.a.h_2
        implements j.o.b.p<PermissionState, j.m.d_2<? super j.j_2>, Object> {
  public Object input;

  public final FocusFragment fragment;

  public PermissionDeniedHandler(FocusFragment focusFragment, j.m.d_2<? super PermissionDeniedHandler> continuation) {
    super(2, (j.m.d_2) continuation);
    this.fragment = focusFragment;
  }

  @Override
  public Object m(PermissionState permissionState, j.m.d_2<? super j.j_2> continuation) {
    // Each call builds a new instance through q, so input belongs to that one invocation.
    return ((PermissionDeniedHandler) q(permissionState, continuation)).t(j.j_2.a);
  }

  @Override
  public final j.m.d_2<j.j_2> q(Object obj, j.m.d_2<?> continuation) {
    PermissionDeniedHandler permissionDeniedHandler = new PermissionDeniedHandler(fragment, (j.m.d_2) continuation);
    // t reads the state from here and not from its own argument.
    permissionDeniedHandler.input = obj;
    return (j.m.d_2<j.j_2>) (j.m.d_2) permissionDeniedHandler;
  }

  // On permanent denial, opens this app's details screen in system settings so the user can grant
  // it there. Any other state refetches contacts and apps, then requests the role.
  @Override
  public final Object t(Object obj) {
    j.j_2 unit = j.j_2.a;
    n4.V0(obj);
    PermissionState permissionState = (PermissionState) input;
    if (permissionState == PermissionState.DENIED_PERMANENTLY) {
      Context context = fragment.contextWrapper;
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // Without a context, the Uri gets a null package and nothing is started.
      intent.setData(Uri.fromParts("package", context == null ? null : context.getPackageName(), null));
      if (context != null) {
        context.startActivity(intent);
      }
      return unit;
    }
    fragment.fetchContactAndAppTrigger.j(unit);
    fragment.roleLauncher.a(fragment.roleManager, null);
    return unit;
  }
}
