/*
 * Builds the app's shared objects once and hands them to activities, fragments and view models
 * through nested components: the application component, then retained, activity, fragment and
 * view-model components made from it. Each application-wide object lives in a volatile slot that
 * holds a MemoizedSentinel until its getter builds the object under a lock on that sentinel. DAOs
 * come from one DatabaseManager, repositories wrap those DAOs or the remote user store, and use
 * cases are made fresh around the cached repositories. View models are reached through a map from
 * class name to SwitchingProvider, whose index picks the constructor. Locks nest from dependent to
 * dependency, repository before DAO before database, never the reverse.
 */
package app.focus.base;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import app.steve.focusios15.R;

import app.base.BaseViewModelComponent;
import app.base.BaseActivityComponent;
import app.base.BaseSingletonComponent;
import app.base.BaseFragmentComponent;
import app.base.BaseActivityRetainedComponent;

import app.data.dao.AppDao;
import app.data.dao.CategoryDao;
import app.data.dao.ContactDao;
import app.data.dao.PolicyDao;
import app.util.Constants;
import app.preference.DataStoreManagerImpl;
import app.preference.PreferenceAccessor;
import app.remote.FirebaseDataSource;
import app.remote.UserDocumentProvider;
import app.contact.repository.AdmobRepositoryImpl;
import app.contact.repository.AppInfoRepositoryImpl;
import app.contact.repository.CommonRepositoryImpl;
import app.contact.repository.ContactRepositoryImpl;
import app.contact.repository.HistoryRepositoryImpl;
import app.repository.AdmobRepository;
import app.repository.AppInfoRepository;
import app.repository.ContactRepository;
import app.repository.HistoryRepository;
import app.repository.UserRepository;
import app.usecase.AdmobUseCase;
import app.usecase.CommonUseCase;
import app.usecase.UserUseCase;
import app.usecase.appinfo.AppInfoCountUseCase;
import app.usecase.appinfo.AppInfoListUseCase;
import app.usecase.appinfo.AppInfoPagingUseCase;
import app.usecase.appinfo.AppInfoSearchUseCase;
import app.usecase.appinfo.AppInfoUseCase;
import app.usecase.contact.ContactCountUseCase;
import app.usecase.contact.ContactDeleteUseCase;
import app.usecase.contact.ContactListUseCase;
import app.usecase.contact.ContactPagingUseCase;
import app.usecase.contact.ContactSearchUseCase;
import app.usecase.contact.ContactUpdateUseCase;
import app.usecase.contact.ContactUseCase;
import app.usecase.history.HistoryCountUseCase;
import app.usecase.history.HistoryDeleteUseCase;
import app.usecase.history.HistoryListUseCase;
import app.usecase.history.HistorySearchUseCase;
import app.usecase.history.HistoryUseCase;
import app.manager.AppListManager;
import app.manager.ContactManager;
import app.allowed.notifications.settings.SettingsFragment;
import app.allowed.flow.AllowedPickerDialog;

import com.github.tornelia.MyApp;
import com.github.tornelia.manager.AppInitializeManager;
import com.github.tornelia.data.database.DatabaseManager;
import com.github.tornelia.ui.MainActivity;
import com.github.tornelia.ui.MainViewModel;
import com.github.tornelia.ui.SubActivity;
import com.github.tornelia.ui.allowed.AllowedNotificationActivity;
import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel;
import com.github.tornelia.ui.allowed.AllowedPickerViewModel;
import com.github.tornelia.ui.allowed.also.AlsoViewModel;
import com.github.tornelia.ui.detail.DetailActivity;
import com.github.tornelia.ui.detail.DetailFragment;
import com.github.tornelia.ui.detail.DetailViewModel;
import com.github.tornelia.ui.focus.FocusFragment;
import com.github.tornelia.ui.focus.FocusViewModel;
import com.github.tornelia.ui.history.HistoryActivity;
import com.github.tornelia.ui.history.HistoryFragment;
import com.github.tornelia.ui.history.HistoryViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends BaseSingletonComponent {
    /**
     * Every slot from here down to admobRepository works the same way: it starts as its own
     * sentinel, which is also its lock. The unlocked first read in a getter sees either that
     * sentinel or a fully built object, because the fields are volatile.
     */
    public volatile Object preferenceAccessor;

    public volatile Object appInfoRepository;

    public volatile Object databaseManager;

    public volatile Object appDao;

    public volatile Object contactDao;

    public volatile Object policyDao;

    public volatile Object categoryDao;

    public volatile Object contactRepository;

    public volatile Object appListManager;

    public volatile Object contactManager;

    public volatile Object historyRepository;

    public volatile Object remoteUserRepository;

    public volatile Object userRepository;

    public volatile Object admobRepository;

    /**
     * Every use of the application Context in this component goes through provideContext on this
     * holder. That covers the database, the preference store, both managers, the remote data
     * source and the view models that take a Context.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

    public final Constants databaseModule;

    /**
     * The view-model keys carry the package the view models were written under; HiltViewModelFactory
     * matches them against the class names, which live in com.github.tornelia.
     */
    static String classNameOf(String key) {
        // For example, com.github.sampledev.ui.MainViewModel becomes
        // com.github.tornelia.ui.MainViewModel. A key without the prefix comes back unchanged, and
        // String.replace rewrites every occurrence, not only the first.
        return key.replace("com.github.sampledev.", "com.github.tornelia.");
    }

    /**
     * Each slot gets a separate sentinel instance, so building one object never blocks a request
     * for another. The Builder argument is not read.
     */
    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder, Constants databaseModule, Builder builder) {
        this.preferenceAccessor = new MemoizedSentinel();
        this.appInfoRepository = new MemoizedSentinel();
        this.databaseManager = new MemoizedSentinel();
        this.appDao = new MemoizedSentinel();
        this.contactDao = new MemoizedSentinel();
        this.policyDao = new MemoizedSentinel();
        this.categoryDao = new MemoizedSentinel();
        this.contactRepository = new MemoizedSentinel();
        this.appListManager = new MemoizedSentinel();
        this.contactManager = new MemoizedSentinel();
        this.historyRepository = new MemoizedSentinel();
        this.remoteUserRepository = new MemoizedSentinel();
        this.userRepository = new MemoizedSentinel();
        this.admobRepository = new MemoizedSentinel();
        this.contextHolder = contextHolder;
        this.databaseModule = databaseModule;
    }

    @Override
    public void init(MyApp app) {
        // A new AppInitializeManager is made and given the application on each call; this
        // component keeps no reference to it.
        new AppInitializeManager(app).init();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder, and each build makes a new ActivityRetainedComponent
        // with its own lifecycle slot. The null argument is ignored by the builder's constructor.
        return new ActivityRetainedBuilder(null);
    }

    // Lazily created singletons: a MemoizedSentinel value marks a slot that has not been filled yet.
    public final DatabaseManager getDatabaseManager() {
        Object local = databaseManager;
        if (local instanceof MemoizedSentinel) {
            // Only threads racing for this slot wait here. The re-read inside the lock catches a
            // thread that filled the slot while this one waited, so build runs at most once per
            // successful fill.
            synchronized (local) {
                local = databaseManager;
                if (local instanceof MemoizedSentinel) {
                    // If build throws, nothing is stored and the slot keeps its sentinel, so the
                    // next call tries again.
                    local = DatabaseManager.build(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
                    // reentrantCheck throws only if building the manager re-entered this getter on
                    // the same thread and stored a different instance. Without re-entry, the slot
                    // still holds the sentinel and the check passes.
                    DoubleCheck.reentrantCheck(databaseManager, local);
                    // The volatile write publishes the finished object, so a thread on the
                    // unlocked path never sees a half-built one.
                    databaseManager = local;
                }
            }
        }
        return (DatabaseManager) local;
    }

    @Override
    public PolicyDao getPolicyDao() {
        // The PolicyDao is cached in policyDao and backs HistoryRepositoryImpl.
        Object local = policyDao;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = policyDao;
                if (local instanceof MemoizedSentinel) {
                    // This holds the policyDao lock while getDatabaseManager may take the
                    // databaseManager lock. All DAO getters take their own slot's lock first and
                    // the database lock second, never the reverse.
                    local = getDatabaseManager().policyDao();
                    // A null DAO fails here with a NullPointerException before anything is stored.
                    // The slot then keeps its sentinel, and a later call retries.
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(policyDao, local);
                    policyDao = local;
                }
            }
        }
        return (PolicyDao) local;
    }

    @Override
    public CategoryDao getCategoryDao() {
        // The CategoryDao is cached in categoryDao. ContactRepositoryImpl uses it together with
        // the ContactDao.
        Object local = categoryDao;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = categoryDao;
                if (local instanceof MemoizedSentinel) {
                    local = getDatabaseManager().categoryDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(categoryDao, local);
                    categoryDao = local;
                }
            }
        }
        return (CategoryDao) local;
    }

    @Override
    public AppDao getAppDao() {
        // The AppDao is cached in appDao and is the only input to AppInfoRepositoryImpl.
        Object local = appDao;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = appDao;
                if (local instanceof MemoizedSentinel) {
                    // The first DAO requested from any of the four DAO getters is what builds the
                    // database. Later DAO getters reuse the cached manager.
                    local = getDatabaseManager().appDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(appDao, local);
                    appDao = local;
                }
            }
        }
        return (AppDao) local;
    }

    /**
     * Its return type is app.remote.UserRepository, a different type from the
     * app.repository.UserRepository returned by getUserRepository.
     */
    public final app.remote.UserRepository getRemoteUserRepository() {
        Object local = remoteUserRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = remoteUserRepository;
                if (local instanceof MemoizedSentinel) {
                    // createFirebaseDataSource makes a new instance on every call. Caching it in
                    // this slot is what lets the user repository and the ad repository share one
                    // remote store.
                    local = createFirebaseDataSource();
                    DoubleCheck.reentrantCheck(remoteUserRepository, local);
                    remoteUserRepository = local;
                }
            }
        }
        return (app.remote.UserRepository) local;
    }

    @Override
    public ContactDao getContactDao() {
        // The ContactDao is cached in contactDao.
        Object local = contactDao;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = contactDao;
                if (local instanceof MemoizedSentinel) {
                    local = getDatabaseManager().contactDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(contactDao, local);
                    contactDao = local;
                }
            }
        }
        return (ContactDao) local;
    }

    @Override
    public PreferenceAccessor getPreferenceAccessor() {
        Object local = preferenceAccessor;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = preferenceAccessor;
                if (local instanceof MemoizedSentinel) {
                    // DataStoreManagerImpl is the only PreferenceAccessor built here.
                    // DetailActivity, DetailFragment, DetailViewModel, FocusViewModel and the user
                    // repository all receive this one instance.
                    local = new DataStoreManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
                    DoubleCheck.reentrantCheck(preferenceAccessor, local);
                    preferenceAccessor = local;
                }
            }
        }
        return (PreferenceAccessor) local;
    }

    /**
     * Static and given the component explicitly, like the other repository and manager getters
     * below. FocusViewModel calls it twice, and both calls return the same CommonRepositoryImpl,
     * cast to app.repository.UserRepository.
     */
    public static UserRepository getUserRepository(AppComponent component) {
        Object local = component.userRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.userRepository;
                if (local instanceof MemoizedSentinel) {
                    // This runs while holding the userRepository lock and may take the
                    // preferenceAccessor and remoteUserRepository locks. The repository gets the
                    // shared PreferenceAccessor and collection store.
                    local = new CommonRepositoryImpl(component.getPreferenceAccessor(), component.getRemoteUserRepository());
                    DoubleCheck.reentrantCheck(component.userRepository, local);
                    component.userRepository = local;
                }
            }
        }
        return (UserRepository) local;
    }

    /**
     * One AppInfoRepositoryImpl serves every app-info use case. On first use, this getter holds
     * its own lock, then takes the appDao lock and possibly the database lock.
     */
    public AppInfoRepository getAppInfoRepository() {
        Object local = appInfoRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = appInfoRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new AppInfoRepositoryImpl(getAppDao());
                    DoubleCheck.reentrantCheck(appInfoRepository, local);
                    appInfoRepository = local;
                }
            }
        }
        return (AppInfoRepository) local;
    }

    /**
     * Every contact use case in the view models gets this same ContactRepositoryImpl. On first
     * use, the contactDao is fetched before the categoryDao, since Java evaluates the constructor
     * arguments left to right.
     */
    public static ContactRepository getContactRepository(AppComponent component) {
        Object local = component.contactRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.contactRepository;
                if (local instanceof MemoizedSentinel) {
                    // This holds the contactRepository lock while the DAO getters take their own locks
                    // and then the database lock.
                    local = new ContactRepositoryImpl(component.getContactDao(), component.getCategoryDao());
                    DoubleCheck.reentrantCheck(component.contactRepository, local);
                    component.contactRepository = local;
                }
            }
        }
        return (ContactRepository) local;
    }

    /**
     * Built from the application Context alone, so its lock never nests another slot's lock. Every
     * view model except AlsoViewModel and MainViewModel receives this manager together with the
     * ContactManager.
     */
    public static AppListManager getAppListManager(AppComponent component) {
        Object local = component.appListManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.appListManager;
                if (local instanceof MemoizedSentinel) {
                    local = new AppListManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    DoubleCheck.reentrantCheck(component.appListManager, local);
                    component.appListManager = local;
                }
            }
        }
        return (AppListManager) local;
    }

    public static ContactManager getContactManager(AppComponent component) {
        Object local = component.contactManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.contactManager;
                if (local instanceof MemoizedSentinel) {
                    local = new ContactManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    DoubleCheck.reentrantCheck(component.contactManager, local);
                    component.contactManager = local;
                }
            }
        }
        return (ContactManager) local;
    }

    /**
     * HistoryRepositoryImpl is the only caller of getPolicyDao here. Five history use cases across
     * DetailViewModel, FocusViewModel and HistoryViewModel share this instance.
     */
    public static HistoryRepository getHistoryRepository(AppComponent component) {
        Object local = component.historyRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.historyRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new HistoryRepositoryImpl(component.getPolicyDao());
                    DoubleCheck.reentrantCheck(component.historyRepository, local);
                    component.historyRepository = local;
                }
            }
        }
        return (HistoryRepository) local;
    }

    public final FirebaseDataSource createFirebaseDataSource() {
        // On each call it reads the root_collection string resource and the android_id value from
        // system settings through the content resolver. In this file it is called only from
        // getRemoteUserRepository under that slot's lock, so both reads normally happen once per
        // component.
        return new FirebaseDataSource(new UserDocumentProvider(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder).getString(R.string.root_collection), "app.example.focusios15"), Settings.System.getString(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder).getContentResolver(), "android_id"));
    }

    /**
     * Holds no state. The Builder argument is ignored, and every build returns an independent
     * retained component.
     */
    public final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder(Builder builder) {
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(null);
        }
    }

    /**
     * An inner class, so the providers nested in it reach the application slots through
     * AppComponent.this. Its only own state is the lifecycle slot.
     */
    public final class ActivityRetainedComponent extends BaseActivityRetainedComponent {
        public volatile Object activityRetainedLifecycle;

        public ActivityRetainedComponent(Builder builder) {
            this.activityRetainedLifecycle = new MemoizedSentinel();
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = activityRetainedLifecycle;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = activityRetainedLifecycle;
                    if (local instanceof MemoizedSentinel) {
                        // This value is cached per ActivityRetainedComponent instance, not in the
                        // AppComponent. Each ActivityRetainedComponent fills its own slot once.
                        local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(activityRetainedLifecycle, local);
                        activityRetainedLifecycle = local;
                    }
                }
            }
            return (dagger.hilt.android.ActivityRetainedLifecycle) local;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call, so each activity ends up with its own ActivityComponent
            // under this retained component.
            return new ActivityBuilder(null);
        }

        public final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder(Builder builder) {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                // Returns this so the call can be chained before build. The stored activity is
                // passed to the ActivityComponent constructor, which does not keep it.
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Can be called more than once; each call gives a separate ActivityComponent
                // sharing this retained component and the application slots.
                return new ActivityComponent(activity);
            }
        }

        /**
         * Of its inject methods, only the DetailActivity one assigns a value. The others leave
         * their activity as it is.
         */
        public final class ActivityComponent extends BaseActivityComponent implements dagger.hilt.android.components.ActivityComponent {
            public ActivityComponent(Activity activity) {
            }

            @Override
            public void onActivityReady(AllowedNotificationActivity activity) {
            }

            @Override
            public void inject(MainActivity activity) {
            }

            @Override
            public void inject(SubActivity activity) {
            }

            @Override
            public void inject(DetailActivity activity) {
                // Assigns the application-wide accessor, so this activity, DetailFragment and
                // DetailViewModel all work with the same preference store.
                activity.store = AppComponent.this.getPreferenceAccessor();
            }

            @Override
            public void inject(HistoryActivity activity) {
            }

            @Override
            public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The factory takes an Application, so the application Context is cast to one. A
                // Context that is not an Application would throw ClassCastException here.
                Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextHolder).getApplicationContext();
                // A null application context fails here with a NullPointerException carrying this
                // message, rather than later inside the factory.
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                // There are seven keys, and they are the same strings registered in
                // getHiltViewModelMap. Adding a view model means adding its key to both
                // places.
                ArrayList<String> list = new ArrayList<>(7);
                list.add("com.github.sampledev.ui.allowed.AllowedNotificationsViewModel");
                list.add("com.github.sampledev.ui.allowed.AllowedPickerViewModel");
                list.add("com.github.sampledev.ui.allowed.also.AlsoViewModel");
                list.add("com.github.sampledev.ui.detail.DetailViewModel");
                list.add("com.github.sampledev.ui.focus.FocusViewModel");
                list.add("com.github.sampledev.ui.history.HistoryViewModel");
                list.add("com.github.sampledev.ui.MainViewModel");
                // Each key is rewritten in place before the set is built. That way the set holds
                // the same names as the renamed keys of the view-model map.
                list.replaceAll(AppComponent::classNameOf);
                // With seven names the third branch always runs. The empty and singleton branches
                // matter only if the list shrinks to zero or one entry.
                Set<String> set = list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                // The set, the ViewModelBuilder and the factory are all rebuilt on every call.
                // Each ViewModelBuilder later yields its own ViewModelComponent with fresh
                // provider fields.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, new ViewModelBuilder(null));
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                // A new builder per call, so each fragment gets its own FragmentComponent under
                // this activity's component.
                return new FragmentBuilder(null);
            }

            public final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder(Builder builder) {
                }

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return new FragmentComponent(fragment);
                }
            }

            /**
             * Only DetailFragment receives an injected value. View-model lookup is delegated to
             * the enclosing ActivityComponent.
             */
            public final class FragmentComponent extends BaseFragmentComponent implements dagger.hilt.android.components.FragmentComponent {
                public FragmentComponent(Fragment fragment) {
                }

                @Override
                public void bind(FocusFragment focusFragment) {

                }

                @Override
                public void inject(DetailFragment detailFragment) {
                    // The fragment gets the same accessor instance as DetailActivity and the view
                    // models.
                    detailFragment.store = AppComponent.this.getPreferenceAccessor();
                }

                @Override
                public void inject(SettingsFragment settingsFragment) {

                }

                @Override
                public void inject(AllowedNotificationsFragment fragment) {

                }

                @Override
                public void onPickerReady(AllowedPickerDialog dialog) {

                }

                @Override
                public void attach(HistoryFragment historyFragment) {

                }

                @Override
                public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegating means a fragment resolves the same seven view-model names as its
                    // activity. Each call still builds a fresh set and factory.
                    return ActivityComponent.this.getHiltInternalFactoryFactory();
                }
            }
        }

        /**
         * The stored SavedStateHandle goes to the ViewModelComponent constructor, which does not
         * keep it. So no view model built here receives it.
         */
        public final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelBuilder(Builder builder) {
            }

            @Override
            public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                // Returns this so the handle can be set and build called in one chain.
                this.savedStateHandle = savedStateHandle;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponent(savedStateHandle);
            }
        }

        /**
         * Each provider field starts null and is created the first time getHiltViewModelMap runs
         * on this component. Later calls reuse the same providers, so their indices stay stable.
         */
        public final class ViewModelComponent extends BaseViewModelComponent implements dagger.hilt.android.components.ViewModelComponent {
            public volatile javax.inject.Provider<AllowedNotificationsViewModel> allowedNotificationsProvider;

            public volatile javax.inject.Provider<AllowedPickerViewModel> allowedPickerProvider;

            public volatile javax.inject.Provider<AlsoViewModel> alsoProvider;

            public volatile javax.inject.Provider<DetailViewModel> detailProvider;

            public volatile javax.inject.Provider<FocusViewModel> focusProvider;

            public volatile javax.inject.Provider<HistoryViewModel> historyProvider;

            public volatile javax.inject.Provider<MainViewModel> mainProvider;

            public ViewModelComponent(SavedStateHandle savedStateHandle) {
            }

            @Override
            public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
                // 7 is the expected entry count, one per view model. Each put below pairs a key
                // with the provider whose index builds that view model.
                MapBuilder builder = MapBuilder.newMapBuilder(7);
                if (allowedNotificationsProvider == null) {
                    allowedNotificationsProvider = new SwitchingProvider<>(0);
                }

                builder.put(
                        "com.github.sampledev.ui.allowed.AllowedNotificationsViewModel",
                        allowedNotificationsProvider);
                if (allowedPickerProvider == null) {
                    allowedPickerProvider = new SwitchingProvider<>(1);
                }

                builder.put(
                        "com.github.sampledev.ui.allowed.AllowedPickerViewModel",
                        allowedPickerProvider);
                if (alsoProvider == null) {
                    alsoProvider = new SwitchingProvider<>(2);
                }

                builder.put(
                        "com.github.sampledev.ui.allowed.also.AlsoViewModel",
                        alsoProvider);
                if (detailProvider == null) {
                    detailProvider = new SwitchingProvider<>(3);
                }

                builder.put(
                        "com.github.sampledev.ui.detail.DetailViewModel",
                        detailProvider);
                if (focusProvider == null) {
                    focusProvider = new SwitchingProvider<>(4);
                }

                builder.put(
                        "com.github.sampledev.ui.focus.FocusViewModel",
                        focusProvider);
                if (historyProvider == null) {
                    historyProvider = new SwitchingProvider<>(5);
                }

                builder.put(
                        "com.github.sampledev.ui.history.HistoryViewModel",
                        historyProvider);
                if (mainProvider == null) {
                    mainProvider = new SwitchingProvider<>(6);
                }

                builder.put(
                        "com.github.sampledev.ui.MainViewModel",
                        mainProvider);
                // The entries are first collected under their registered keys. They are then
                // copied into a second builder with each key passed through classNameOf, so
                // callers see keys such as com.github.tornelia.ui.focus.FocusViewModel while each
                // provider keeps its index.
                Map<?, ?> keyed = builder.build();
                MapBuilder renamed = MapBuilder.newMapBuilder(7);
                keyed.forEach((key, provider) -> renamed.put(classNameOf((String) key), provider));
                return renamed.build();
            }

            /**
             * A new paging use case per call around the cached AppInfoRepository. The
             * AllowedNotifications, AllowedPicker and Detail view models take it.
             */
            public final AppInfoPagingUseCase provideAppInfoPagingUseCase() {
                return new AppInfoPagingUseCase(AppComponent.this.getAppInfoRepository());
            }

            /**
             * A new paging use case per call around the cached ContactRepository, used by the same
             * three view models as the app-info paging use case.
             */
            public final ContactPagingUseCase provideContactPagingUseCase() {
                return new ContactPagingUseCase(AppComponent.getContactRepository(AppComponent.this));
            }

            // index selects which view model this provider builds
            public final class SwitchingProvider<T> implements javax.inject.Provider<T> {
                /**
                 * index is 0 to 6, in the order registered in getHiltViewModelMap:
                 * AllowedNotifications, AllowedPicker, Also, Detail, Focus, History, Main. Any
                 * other value reaches the AssertionError.
                 */
                public final int index;

                /**
                 * Each get builds a new view model and new use cases, while every repository,
                 * manager and accessor passed in is the component's cached instance. The cast to T
                 * is unchecked, so the index must match the field the provider was stored in. A
                 * mismatch would show up as a ClassCastException where the caller uses the result.
                 */
                @Override
                public T get() {
                    switch (index) {
                        case 0:
                            // The same AppInfoRepository backs the paging, count and search use
                            // cases, and one ContactRepository backs the paging, count, delete and
                            // search use cases. This holds because each getter call returns the
                            // filled slot.
                            return (T) new AllowedNotificationsViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextHolder),
                                    provideAppInfoPagingUseCase(),
                                    new AppInfoCountUseCase(AppComponent.this.getAppInfoRepository()),
                                    new AppInfoSearchUseCase(AppComponent.this.getAppInfoRepository()),
                                    provideContactPagingUseCase(),
                                    new ContactCountUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    new ContactDeleteUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    new ContactSearchUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    AppComponent.getAppListManager(AppComponent.this),
                                    AppComponent.getContactManager(AppComponent.this));
                        case 1:
                            // Takes no Context and no contact search use case. It uses
                            // AppInfoUseCase and ContactUseCase where case 0 has the count use
                            // cases.
                            return (T) new AllowedPickerViewModel(
                                    provideAppInfoPagingUseCase(),
                                    new AppInfoUseCase(AppComponent.this.getAppInfoRepository()),
                                    new AppInfoSearchUseCase(AppComponent.this.getAppInfoRepository()),
                                    provideContactPagingUseCase(),
                                    new ContactUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    new ContactDeleteUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    AppComponent.getAppListManager(AppComponent.this),
                                    AppComponent.getContactManager(AppComponent.this));
                        case 2:
                            // Uses only contact use cases, so on first use it fills just the
                            // contact repository slot and the two DAOs and database behind it.
                            return (T) new AlsoViewModel(
                                    new ContactSearchUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    new ContactUpdateUseCase(AppComponent.getContactRepository(AppComponent.this))
                            );
                        case 3:
                            // The only view model given both paging use cases and a history list.
                            // On first use its arguments fill the app-info, contact, history,
                            // manager and preference slots in that order, left to right.
                            return (T) new DetailViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextHolder),
                                    provideAppInfoPagingUseCase(),
                                    provideContactPagingUseCase(),
                                    new HistoryListUseCase(AppComponent.getHistoryRepository(AppComponent.this)),
                                    AppComponent.getAppListManager(AppComponent.this),
                                    AppComponent.getContactManager(AppComponent.this),
                                    AppComponent.this.getPreferenceAccessor()
                            );
                        case 4:
                            // On first use, getUserRepository also fills the preference and remote
                            // user slots. The final getPreferenceAccessor argument then reads the
                            // accessor already cached.
                            return (T) new FocusViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextHolder),
                                    new AppInfoListUseCase(AppComponent.this.getAppInfoRepository()),
                                    new ContactListUseCase(AppComponent.getContactRepository(AppComponent.this)),
                                    new CommonUseCase(AppComponent.getUserRepository(AppComponent.this)),
                                    new UserUseCase(AppComponent.getUserRepository(AppComponent.this)),
                                    new HistoryDeleteUseCase(AppComponent.getHistoryRepository(AppComponent.this)),
                                    AppComponent.getAppListManager(AppComponent.this),
                                    AppComponent.getContactManager(AppComponent.this),
                                    AppComponent.this.getPreferenceAccessor()
                            );
                        case 5:
                            // All three history use cases wrap the same cached
                            // HistoryRepositoryImpl, so counts, searches and listings read one
                            // repository.
                            return (T) new HistoryViewModel(
                                    new HistoryUseCase(AppComponent.getHistoryRepository(AppComponent.this)),
                                    new HistoryCountUseCase(AppComponent.getHistoryRepository(AppComponent.this)),
                                    new HistorySearchUseCase(AppComponent.getHistoryRepository(AppComponent.this)),
                                    AppComponent.getAppListManager(AppComponent.this),
                                    AppComponent.getContactManager(AppComponent.this)
                            );
                        case 6:
                            // The AdmobRepositoryImpl is cached in the outer component's
                            // admobRepository slot, using the same double-checked lock. Every
                            // MainViewModel built by any ViewModelComponent therefore shares one
                            // repository, while the view model and its AdmobUseCase are new on
                            // each call.
                            Object local = AppComponent.this.admobRepository;
                            if (local instanceof MemoizedSentinel) {
                                synchronized (local) {
                                    local = AppComponent.this.admobRepository;
                                    if (local instanceof MemoizedSentinel) {
                                        local = new AdmobRepositoryImpl(AppComponent.this.getRemoteUserRepository());
                                        DoubleCheck.reentrantCheck(AppComponent.this.admobRepository, local);
                                        AppComponent.this.admobRepository = local;
                                    }
                                }
                            }

                            // The cast happens after the lock is released. local holds either the
                            // instance this thread stored or the one another thread had already
                            // stored.
                            AdmobRepository repository = (AdmobRepository) local;
                            return (T) new MainViewModel(new AdmobUseCase(repository));
                        default:
                            // The AssertionError carries the bad index as its message. The
                            // constructor accepts any int, so the check happens only when get is
                            // called.
                            throw new AssertionError(index);
                    }
                }

                /**
                 * The index is fixed at construction, so one provider always builds the same view
                 * model type.
                 */
                public SwitchingProvider(int index) {
                    this.index = index;
                }
            }

        }

    }

}
