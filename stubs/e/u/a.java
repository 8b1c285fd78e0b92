package e.u;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.room.util.CursorUtil;

import com.github.tornelia.data.database.DatabaseManager;

import java.util.Calendar;

import common.view.ViewsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands for the app's own helpers that the shrinker merged into one class: the view helpers of
 * common.view (Kotlin), the database provider, and Room's CursorUtil.getColumnIndexOrThrow.
 */
public final class a {
    private a() {
    }

    /** common.view.setVisible */
    public static void I(View view, boolean visible) {
        ViewsKt.setVisible(view, visible);
    }

    /** common.view.bindText */
    public static void b(TextView view, String text) {
        ViewsKt.bindText(view, text);
    }

    /** common.view.loadDrawable */
    public static void a(ImageView view, Drawable drawable) {
        ViewsKt.loadDrawable(view, drawable);
    }

    /** common.view.loadThumbnail */
    public static void C(ImageView view, String uri) {
        ViewsKt.loadThumbnail(view, uri);
    }

    /** common.view.observe */
    public static void E(Flow flow, LifecycleOwner owner, Observer observer) {
        ViewsKt.observe(flow, owner, observer);
    }

    /** common.view.format */
    public static String K(Calendar calendar, String pattern) {
        return ViewsKt.format(calendar, pattern);
    }

    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static DatabaseManager G(Context context) {
        return DatabaseManager.build(context);
    }
}
