package e.j.b;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for AndroidX Kotlin statics merged into one holder: bundleOf, createViewModelLazy,
 * viewModelScope and intPreferencesKey; each member hands on to the real call.
 */
public final class f_2 {
    private f_2() {
    }

    public static Bundle h(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Lazy t(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Preferences.Key<Integer> G(String name) {
        return PreferencesKeys.intKey(name);
    }
}
