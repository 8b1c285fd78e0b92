/*
 * Displays contact history entries in a RecyclerView, with rows matched by phone number through
 * IconDiffCallbacks. Each row is inflated from item_history and receives the contact's name,
 * position and formatted time. The icon is a thumbnail when the contact has one. Otherwise it is a
 * round avatar drawn from the contact's label text, in a colour picked by iconFactory. The adapter
 * owns the avatar builder and colour mapper, and every holder reads them at bind time.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.contact.ContactLabels;
import app.focus.model.ListItem;
import app.manager.ContactInfo;
import app.steve.focusios15.R;
import app.ui.binding.HistoryItemBinding;
import app.widget.avatar.AvatarDrawable;
import app.widget.avatar.AvatarDrawable.AvatarBuilder;
import app.widget.avatar.AvatarDrawable.AvatarShape;
import app.widget.avatar.ColorMapper;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import common.view.ViewsKt;

public final class IconHistoryAdapter extends ListAdapter {
    /**
     * Maps avatar text to a colour. If set to null, every generated avatar gets colour 0.
     */
    public ColorMapper iconFactory = ColorMapper.DEFAULT;
    /**
     * Round avatar builder made once in the constructor and shared by all rows. bindItem casts it
     * back to AvatarBuilder, so a replacement must be of that type.
     */
    public AvatarShape iconLoader;

    public IconHistoryAdapter() {
        super(IconDiffCallbacks.itemCallback);
        // round is called on this builder before it is stored, so avatars drawn from it use the
        // round shape.
        AvatarBuilder builder = (AvatarBuilder) AvatarDrawable.builder();
        builder.round();
        Intrinsics.checkNotNullExpressionValue(builder, "builder()\n        .round()");
        this.iconLoader = builder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new IconHistoryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (IconHistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads from the most recently submitted list, so position must lie within that
        // list's current size.
        viewHolder.setItem(getItem(position));
    }

    /**
     * Holds the binding for one contact row, re-bound from the itemView that the base class
     * inflated through the factory.
     */
    public final class IconHistoryViewHolder extends BindingViewHolder<ListItem.DataItem, HistoryItemBinding> {
        public final HistoryItemBinding binding;

        public IconHistoryViewHolder(ViewGroup parent) {
            super(parent, IconItemBindingFactory.inflater);
            HistoryItemBinding viewBinding = HistoryItemBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        @Override
        public void bindItem(ListItem.DataItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The ordinal of the item's position enum is passed as an int, so reordering that
            // enum's constants changes what each row receives.
            binding.rootView.setPosition(item.position.ordinal());
            binding.rootView.setTitle(item.data.name);
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(item.timeStamp);
            Intrinsics.checkNotNullExpressionValue(date, "getInstance().apply {\n                    timeInMillis = item.timeStamp\n                }");
            // The pattern puts 24-hour hours, minutes and seconds before day, month and four-digit
            // year, using the default time zone of the Calendar instance.
            binding.rootView.setSummary(ViewsKt.format(date, "HH:mm:ss dd/MM/yyyy"));
            ContactInfo data = item.data;
            String url = data.thumbnail;
            // Without a thumbnail, a generated avatar is shown instead of a loaded image.
            if (url == null) {
                // The same text is drawn on the avatar and also used to choose its colour.
                String query = ContactLabels.avatarText(data);
                AvatarShape builder = iconLoader;
                ColorMapper factory = iconFactory;
                // A null mapper gives colour 0 instead of failing.
                int color = factory == null ? 0 : factory.getColor(query);
                binding.rootView.setIcon(((AvatarBuilder) builder).withLabelAndColor(query, color));
            } else {
                // The thumbnail goes straight into the row's inner icon view, not through setIcon
                // as on the avatar path.
                ImageView icon = binding.rootView.binding.icon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
                // The contact's thumbnail string is the source handed to loadThumbnail.
                ViewsKt.loadThumbnail(icon, url);
            }
        }

        /**
         * Inflates item_history with attachToParent false, adds the view to parent by hand only
         * when asked, then wraps the view in a binding.
         */
        public final static class IconItemBindingFactory
                implements Function3<LayoutInflater, ViewGroup, Boolean, HistoryItemBinding> {
            public final static IconItemBindingFactory inflater = new IconItemBindingFactory();

            public IconItemBindingFactory() {
            }

            @Override
            public HistoryItemBinding invoke(LayoutInflater layoutInflater, ViewGroup parent, Boolean attachToParent) {
                Intrinsics.checkNotNullParameter(layoutInflater, "p0");
                View view = layoutInflater.inflate(R.layout.item_history, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                return HistoryItemBinding.bind(view);
            }
        }
    }
}
