/*
 * Models list rows that hold either a contact or an app. Both kinds carry an id, a timestamp equal
 * to that id, a payload and a mutable position. The position is set through PositionAware, so list
 * code can change a row's place in its group without knowing which kind the row is.
 */
package app.focus.model;

import android.content.pm.ResolveInfo;

import app.manager.ContactInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem implements PositionAware {

    public ListItem(DefaultConstructorMarker marker) {
    }

    public static final class DataItem extends ListItem {
        public final long itemId;
        public final long timeStamp;
        public final ContactInfo data;
        public ItemPosition position;

        // bit 4 of defaultsMask selects the default position
        public DataItem(long itemId, ContactInfo data, ItemPosition position, int defaultsMask) {
            super(null);
            // A mask containing 4, such as 4 or 6, replaces the passed position with Middle, while
            // 0 keeps it. The null check then runs on the chosen value.
            position = (defaultsMask & 4) != 0 ? ItemPosition.Middle : position;
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(position, "position");
            this.itemId = itemId;
            // timeStamp is not a separate input; it always equals itemId.
            this.timeStamp = itemId;
            this.data = data;
            this.position = position;
        }

        @Override
        public void setPosition(ItemPosition itemPosition) {
            Intrinsics.checkNotNullParameter(itemPosition, "<set-?>");
            this.position = itemPosition;
        }
    }

    public static final class AppItem extends ListItem {
        public final long itemId;
        public final long timeStamp;
        public final ResolveInfo appInfo;
        public ItemPosition position;

        // bit 4 of defaultsMask selects the default position
        public AppItem(long itemId, ResolveInfo data, ItemPosition position, int defaultsMask) {
            super(null);
            // Same rule as for contacts: a mask containing 4 forces Middle before the null checks
            // run.
            position = (defaultsMask & 4) != 0 ? ItemPosition.Middle : position;
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(position, "position");
            this.itemId = itemId;
            this.timeStamp = itemId;
            this.appInfo = data;
            this.position = position;
        }

        @Override
        public void setPosition(ItemPosition itemPosition) {
            Intrinsics.checkNotNullParameter(itemPosition, "<set-?>");
            this.position = itemPosition;
        }
    }
}
