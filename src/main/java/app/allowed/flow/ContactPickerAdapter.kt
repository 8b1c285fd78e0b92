/*
 * RecyclerView adapter for the contact picker: each row shows a contact's name, either its
 * thumbnail or a round letter avatar, and a first-letter header shown only where a new letter
 * group starts. Calling a row's toggle flips its checkbox and reports the contact id as a string
 * with the new state to onCheckedChange. The CheckableAdapter base supplies items and bindHolder.
 */
package app.allowed.flow

import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import app.checkable.contactLabel
import app.checkable.list.CheckableAdapter
import app.checkable.list.CheckableViewHolder
import app.manager.ContactInfo
import app.ui.binding.ItemAllowedPickerContactBinding
import app.widget.avatar.AvatarDrawable
import app.widget.avatar.ColorMapper
import common.view.bindText
import common.view.inflate
import common.view.loadDrawable
import common.view.loadThumbnail
import common.view.setVisible

internal class ContactPickerAdapter(private val onCheckedChange: (Pair<String, Boolean>) -> Unit) :
        CheckableAdapter<ContactInfo, ContactPickerAdapter.ContactViewHolder>() {
    private val colorMapper = ColorMapper.DEFAULT
    private val iconFactory = AvatarDrawable.builder().round()

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // The cast holds because createHolder only ever builds ContactViewHolder.
        val holder = holder as ContactViewHolder
        // The base's binding runs first, so the name, icon and header below are written after it
        // on every bind.
        bindHolder(holder, position)
        items[position].run {
            holder.binding.name.bindText(name)
            // Without a thumbnail, a round avatar is drawn from the contact label; a missing
            // colorMapper gives color 0.
            if (thumbnail == null) {
                val label = contactLabel()
                val color = colorMapper?.colorFor(label) ?: 0
                val icon = iconFactory.withLabelAndColor(label, color)
                holder.binding.icon.loadDrawable(icon)
            } else {
                holder.binding.icon.loadThumbnail(thumbnail)
            }
            // Header shows the first letter; "#" (hidden) when it repeats the previous item's letter
            var title = items[position].let { it.name.substring(0, 1) }
            // The first row always shows its header. Later rows hide it when their first letter
            // matches the previous row's, ignoring case. For example, "Anna" then "adam" gives the
            // second row "#", which is hidden.
            if (position != 0) {
                // substring(0, 1) throws StringIndexOutOfBoundsException for an empty name, both
                // for this row's title above and for the previous row here.
                items[position - 1].name.substring(0, 1).run {
                    if (toString().equals(title, ignoreCase = true)) title = "#"
                }
            }
            holder.binding.tvHeader.bindText(title.uppercase())
            // Visibility is set on every bind, so a recycled holder whose header was hidden shows
            // it again when bound to a group's first row.
            holder.binding.tvHeader.setVisible(title != "#")
        }
    }

    override fun createHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ContactViewHolder {
        val binding = parent.inflate(ItemAllowedPickerContactBinding::inflate)
        return ContactViewHolder(binding)
    }

    inner class ContactViewHolder(val binding: ItemAllowedPickerContactBinding) :
            CheckableViewHolder(binding.root), Checkable {

        /**
         * Flips the box first, so isChecked() reports the new state along with the id as a string.
         */
        override fun toggle() {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            // The contact is looked up by the holder's adapter position at toggle time, not by the
            // position it was last bound with.
            with(items[bindingAdapterPosition]) {
                // The id travels as a string; PickerCheckFlatMap parses such strings back with
                // toLong when selectedId is 0.
                onCheckedChange.invoke(Pair(id.toString(), isChecked()))
            }
        }

        override fun isChecked(): Boolean = binding.checkBox.isChecked

        override fun setChecked(checked: Boolean) {
            // Sets the box without reporting; only toggle calls onCheckedChange.
            binding.checkBox.isChecked = checked
        }

        /**
         * The holder is its own Checkable, so the base adapter reads and writes the checkbox
         * through it.
         */
        override fun getCheckable(): Checkable = this
    }
}
