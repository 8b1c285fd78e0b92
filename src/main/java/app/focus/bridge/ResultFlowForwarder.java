/*
 * Function reference to emit on a MutableSharedFlow of FocusData. Invoking it passes the result
 * and continuation straight through, so it suspends whenever emit does and returns emit's own
 * result.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResultFlowForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
  public ResultFlowForwarder(MutableSharedFlow<FocusViewModel.FocusData> flow) {
    super(2, flow, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public Object invoke(Object result, Object continuation) {
    return ((MutableSharedFlow) this.receiver).emit(result, (kotlin.coroutines.Continuation) continuation);
  }
}
