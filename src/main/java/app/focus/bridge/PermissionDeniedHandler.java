/*
 * Reacts to a permission state for a FocusFragment. A permanent denial opens this app's details
 * page in system settings. Any other state first emits the contact and app fetch trigger and then
 * launches the role request with the fragment's roleManager. create stores the incoming state in
 * input, and invokeSuspend reads it from there.
 */
package app.focus.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.tornelia.ui.focus.FocusFragment;

import app.focus.permission.PermissionState;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.github.tornelia.ui.focus.FocusFragment$initView$1$1$1$1", f = "FocusFragment.kt", l = {}, m = "invokeSuspend")
public final class PermissionDeniedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<PermissionState, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  // Holds the PermissionState for one run and is set only by create.
  public Object input;

  public final FocusFragment fragment;

  public PermissionDeniedHandler(FocusFragment focusFragment, kotlin.coroutines.Continuation<? super PermissionDeniedHandler> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.fragment = focusFragment;
  }

  @Override
  public Object invoke(PermissionState permissionState, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Each call builds a new instance through create, so input belongs to that one invocation.
    return ((PermissionDeniedHandler) create(permissionState, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    PermissionDeniedHandler permissionDeniedHandler = new PermissionDeniedHandler(fragment, (kotlin.coroutines.Continuation) continuation);
    // invokeSuspend reads the state from here and not from its own argument.
    permissionDeniedHandler.input = obj;
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) permissionDeniedHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ResultKt.throwOnFailure(obj);
    PermissionState permissionState = (PermissionState) input;
    // Only DENIED_PERMANENTLY takes this branch; every other state, null included, falls through
    // to the fetch and the role request.
    if (permissionState == PermissionState.DENIED_PERMANENTLY) {
      Context context = fragment.contextWrapper;
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The "package" scheme with the app's package name points the settings screen at this app;
      // without a context the URI gets a null part and the intent is never started.
      intent.setData(Uri.fromParts("package", context == null ? null : context.getPackageName(), null));
      if (context != null) {
        context.startActivity(intent);
      }
      return unit;
    }
    // The fetch trigger is emitted before the role dialog is launched, and both happen each time a
    // state other than permanent denial arrives.
    fragment.fetchContactAndAppTrigger.tryEmit(unit);
    fragment.roleLauncher.launch(fragment.roleManager, null);
    return unit;
  }
}
