/*
 * Syncs the fragment's toggle row with an emitted integer: the switch is on and reads "On" only
 * when the value equals the fragment's categoryId, otherwise it is off and reads "Off".
 */
package app.detail.bind;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.github.tornelia.ui.detail.DetailFragment;

import app.ui.binding.ScrollFormBinding;
import app.ui.binding.SwitchRowBinding;
import kotlin.Unit;
import common.view.ViewsKt;

public final class StatusObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final int intValue = (Integer)o;
        final SwitchRowBinding row = ((ScrollFormBinding)fragment.getBinding()).toggleRow;
        if (fragment.categoryId == intValue) {
            row.toggle.setChecked(true);
            final TextView tvStatus = row.tvStatus;
            ViewsKt.bindText(tvStatus, "On");
            // Only the matching case pokes the debounce trigger, so switching away never fires it;
            // tryEmit does not suspend and may drop the signal if the flow can't accept it.
            fragment.getDebounceTrigger().tryEmit(Unit.INSTANCE);
        }
        else {
            row.toggle.setChecked(false);
            final TextView tvStatus = row.tvStatus;
            ViewsKt.bindText(tvStatus, "Off");
        }
    }

    public StatusObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
