package e.m.b;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stands for the default produceMigrations lambda of preferencesDataStore: `p` gives no migrations.
 */
public final class a implements Function1<Context, List<DataMigration<Preferences>>> {
    public static final a p = new a();

    @Override
    public List<DataMigration<Preferences>> invoke(Context context) {
        return Collections.emptyList();
    }
}
