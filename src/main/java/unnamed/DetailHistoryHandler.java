/*
 * A one-argument callback whose action is chosen by caseId: cases 0 and 1 both open the history
 * screen for the DetailFragment held in receiver, passing its categoryId along with the case
 * number as the final argument. The callback argument is only null-checked and otherwise ignored.
 */
package unnamed;

import com.github.tornelia.ui.detail.DetailFragment;
import com.github.tornelia.ui.history.HistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailHistoryHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int caseId;
    /**
     * Must be a DetailFragment for both cases, or the casts below throw ClassCastException.
     */
    public final Object receiver;

    public DetailHistoryHandler(int caseId, Object obj) {
        super(1);
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        int caseId = this.caseId;
        if (caseId == 0) {
            Intrinsics.checkNotNullParameter(obj, "it");
            HistoryActivity.start(((DetailFragment) this.receiver).getContext(), ((DetailFragment) this.receiver).categoryId, 0);
            return Unit.INSTANCE;
        } else if (caseId == 1) {
            Intrinsics.checkNotNullParameter(obj, "it");
            HistoryActivity.start(((DetailFragment) this.receiver).getContext(), ((DetailFragment) this.receiver).categoryId, 1);
            return Unit.INSTANCE;
        } else {
            // Any caseId other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
