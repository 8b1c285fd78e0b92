/*
 * Holds one boolean per item, false by default and true at each index listed in initialChecked.
 */
package app.checkable.list;

import java.util.List;

public final class CheckedState<T> {

    public CheckedState(List<? extends T> items, List<Integer> initialChecked) {
        this.checked = new boolean[items.size()];
        for (int i = 0; i <= items.size() - 1; i++) {
            this.checked[i] = false;
        }
        // A negative index or one at or past items.size() throws ArrayIndexOutOfBoundsException; a
        // duplicate index just sets true again.
        for (int i : initialChecked) {
            this.checked[i] = true;
        }
    }

    // VARIABLES ===============================================================

    public boolean[] checked;


    //============================================================================ VARIABLES // --

}
