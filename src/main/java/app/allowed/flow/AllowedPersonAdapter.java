/*
 * Shows contacts in a RecyclerView and diffs each submitted list by contact id and equality. Each
 * row inflates item_allowed_person, writes the contact's name and shows either its thumbnail or a
 * round avatar built from a label and a colour chosen for that label. Row clicks go to a
 * ContactPickerClickListener that gets both this adapter and the holder. The adapter also keeps
 * the onItemRemove callback passed in by its owner.
 */
package app.allowed.flow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.BindingViewHolder;
import app.checkable.util.ContactLabels;
import app.databinding.ItemAllowedPersonBinding;
import app.manager.ContactInfo;
import app.steve.focusios15.R;
import app.widget.avatar.AvatarDrawable;
import app.widget.avatar.ColorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import common.view.ViewsKt;

public class AllowedPersonAdapter extends ListAdapter<ContactInfo, AllowedPersonAdapter.PersonViewHolder> {
    /**
     * The constructor narrows the wildcard type with an unchecked cast; generic types are erased,
     * so the cast is not checked at runtime.
     */
    public final Function1<ContactInfo, Unit> onItemRemove;
    public ColorMapper colorMapper;
    /**
     * Holds the round AvatarDrawable builder made in the constructor; bindItem casts it back to
     * AvatarDrawable.Builder for each avatar.
     */
    public AvatarDrawable.AvatarShape imageRequestBuilder;

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        holder.setItem(getItem(position));
    }

    @SuppressWarnings("unchecked")
    public AllowedPersonAdapter(Function1<? super ContactInfo, Unit> onItemRemove) {
        super(AllowedItemDiffHolder.DIFF_CALLBACK);
        this.onItemRemove = (Function1<ContactInfo, Unit>) onItemRemove;
        colorMapper = ColorMapper.DEFAULT;
        AvatarDrawable.Builder builder = (AvatarDrawable.Builder) AvatarDrawable.builder();
        builder.round();
        imageRequestBuilder = builder;
    }

    public final class PersonViewHolder extends BindingViewHolder<ContactInfo, ItemAllowedPersonBinding> {
        public final ItemAllowedPersonBinding binding;

        @Override
        public void bindItem(ContactInfo item) {
            ViewsKt.bindText(binding.name, item.name);
            // A contact without a thumbnail gets a generated avatar from its label instead of an
            // image load.
            if (item.thumbnail == null) {
                String label = ContactLabels.label(item);
                ColorMapper mapper = colorMapper;
                // colorMapper is public and not final, so it can be replaced or set to null after
                // construction; null gives colour 0 instead of failing.
                int color = mapper == null ? 0 : mapper.colorFor(label);
                AvatarDrawable drawable = ((AvatarDrawable.Builder) imageRequestBuilder).withLabelAndColor(label, color);
                ViewsKt.loadDrawable(binding.icon, drawable);
            } else {
                ViewsKt.loadThumbnail(binding.icon, item.thumbnail);
            }
        }

        public PersonViewHolder(ViewGroup parent) {
            // Inflates item_allowed_person and binds the inflated view
            super(parent, (inflater, group, attach) -> {
                View view = inflater.inflate(R.layout.item_allowed_person, group, false);
                // Inflating with attachToRoot false and adding the view afterwards keeps the
                // returned view as the item root rather than the parent.
                if (attach) {
                    group.addView(view);
                }
                return ItemAllowedPersonBinding.bind(view);
            });
            // A second binding is made on itemView, the view stored by the super constructor, so
            // this class keeps its own typed reference to the row's children.
            binding = ItemAllowedPersonBinding.bind(itemView);
            // The listener is set once per holder, not on each bind, and gets the outer adapter
            // and this holder rather than a particular contact.
            itemView.setOnClickListener(new ContactPickerClickListener(AllowedPersonAdapter.this, this));
        }
    }
}
