/*
 * Callback carrying a row's new checked state and its adapter position.
 */
package app.checkable.list;

import android.view.View;

public interface OnItemCheckListener {

    void onItemChecked(View view, boolean checked, int position);

}
