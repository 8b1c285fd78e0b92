/*
 * Function reference to emit on a MutableSharedFlow of (Integer, Long) pair lists. Invoking it
 * passes the list and continuation straight through, so the call suspends whenever emit does.
 */
package app.focus.bridge;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ListFlowForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
  public ListFlowForwarder(MutableSharedFlow<List<kotlin.Pair<Integer, Long>>> flow) {
    super(2, flow, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public Object invoke(Object list, Object continuation) {
    return ((MutableSharedFlow) this.receiver).emit(list, (kotlin.coroutines.Continuation) continuation);
  }
}
