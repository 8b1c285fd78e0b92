/*
 * Shows installed apps as rows with an icon, a label and a checkbox, plus a letter header above
 * each run of labels sharing a first letter. Each row is bound from its ResolveInfo, and the
 * header is worked out by comparing the row's first letter with the row before it, so grouping
 * only holds when the list is ordered by label. Toggling a row flips its checkbox and passes the
 * app's package name and new checked state to onCheckedChange.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import android.view.ViewGroup
import android.widget.Checkable
import app.checkable.list.CheckableAdapter
import app.checkable.list.CheckableViewHolder
import app.ui.binding.ItemAllowedPickerAppsBinding
import common.view.bindText
import common.view.inflate
import common.view.setVisible
import java.util.Locale

/**
 * Lists apps with a checkbox each, with a letter header at the start of each group
 */

internal class AppPickerAdapter(
    private val onCheckedChange: (Pair<String, Boolean>) -> Unit
) : CheckableAdapter<ResolveInfo, AppPickerAdapter.AppPickerViewHolder>() {
    override fun createHolder(parent: ViewGroup, viewType: Int): AppPickerViewHolder {
        return AppPickerViewHolder(parent.inflate(ItemAllowedPickerAppsBinding::inflate))
    }

    override fun onBindViewHolder(holder: AppPickerViewHolder, position: Int) {
        with(holder) {
            // The base adapter's binding runs first, before this row's own views are filled in.
            bindHolder(this, position)

            val item = items[position]
            val packageManager = itemView.context.packageManager
            val name = item.loadLabel(packageManager).toString()
            binding.icon.icon = item.loadIcon(packageManager)

            binding.name.bindText(name)

            val currentItem = items[position]
            // Takes the first character of the label, so the label must not be empty.
            val subtitle = currentItem.loadLabel(packageManager).subSequence(0, 1).toString()
            val header = if (position == 0) subtitle else {
                val previousItem = items[position - 1]
                val previousSubtitle =
                    previousItem.loadLabel(packageManager).subSequence(0, 1).toString()
                // "#" stands for "no header here": after "Maps", "mail" gives "#" because m
                // matches M ignoring case, while after "Gmail", "Maps" gives "M".
                if (previousSubtitle.equals(subtitle, ignoreCase = true)) "#" else subtitle
            }
            binding.tvHeader.bindText(header.uppercase(Locale.ROOT))
            binding.tvHeader.setVisible(header != "#")
        }
    }


    inner class AppPickerViewHolder(val binding: ItemAllowedPickerAppsBinding) : CheckableViewHolder(binding.root),
        Checkable {
        /**
         * Because the checkbox is flipped before isChecked is read, the callback gets the new
         * state.
         */
        override fun toggle() {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            val resolveInfo = items[adapterPosition]
            onCheckedChange(resolveInfo.activityInfo.packageName to isChecked)
        }

        override fun isChecked() = binding.checkBox.isChecked

        /**
         * Unlike toggle, this does not call onCheckedChange.
         */
        override fun setChecked(checked: Boolean) {
            binding.checkBox.isChecked = checked
        }

        override fun getCheckable(): Checkable = this

    }
}
