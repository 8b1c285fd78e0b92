/*
 * Holds the suspended state of DetailViewModel.checkUnRead so the coroutine can resume it: the
 * fields keep the spilled local and the incoming result, and invokeSuspend re-enters the method
 * with this object.
 */
package app.detail.bind;

import com.github.tornelia.ui.detail.DetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.github.tornelia.ui.detail.DetailViewModel", f = "DetailViewModel.kt", l = { 131 }, m = "checkUnRead")
public final class CheckUnReadContinuation extends ContinuationImpl
{
    public Object spilledValue;
    public Object subject;
    public int labelIndex;
    public final DetailViewModel viewModel;
    
    public CheckUnReadContinuation(final DetailViewModel viewModel, final Continuation<? super CheckUnReadContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object subject) {
        this.subject = subject;
        // Setting the sign bit on the label marks this as a resumed call, so checkUnRead can tell
        // a resume from a fresh call.
        this.labelIndex |= Integer.MIN_VALUE;
        return DetailViewModel.checkUnRead(this.viewModel, null, this);
    }
}
