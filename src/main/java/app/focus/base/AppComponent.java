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

import app.util.FlowUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds app-wide objects that are each created on first access behind their own lock. Nested
 * classes supply the per-activity, per-fragment and per-view-model pieces, and they reach back
 * into these slots.
 */
public final class AppComponent extends BaseSingletonComponent {
    public volatile Object cachedCommonRepository;

    public volatile Object cachedRepository;

    public volatile Object databaseManager;

    public volatile Object primaryDao;

    public volatile Object secondaryDao;

    public volatile Object tertiaryDao;

    public volatile Object quaternaryDao;

    public volatile Object dataSource;

    public volatile Object prefs;

    public volatile Object settings;

    public volatile Object mapper;

    public volatile Object collectionStore;

    public volatile Object dataMapper;

    public volatile Object mainPresenterFactory;

    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

    public final Constants databaseModule;

    /**
     * The view-model keys carry the package the view models were written under; HiltViewModelFactory
     * matches them against the class names, which live in com.github.tornelia.
     */
    static String classNameOf(String key) {
        return key.replace("com.github.sampledev.", "com.github.tornelia.");
    }

    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder, Constants databaseModule, Builder builder) {
        // Every slot gets its own placeholder instance. Because getters lock on the placeholder,
        // this lets slots fill independently; sharing one instance would make unrelated getters
        // wait on each other.
        this.cachedCommonRepository = new g.b.c();
        this.cachedRepository = new g.b.c();
        this.databaseManager = new g.b.c();
        this.primaryDao = new g.b.c();
        this.secondaryDao = new g.b.c();
        this.tertiaryDao = new g.b.c();
        this.quaternaryDao = new g.b.c();
        this.dataSource = new g.b.c();
        this.prefs = new g.b.c();
        this.settings = new g.b.c();
        this.mapper = new g.b.c();
        this.collectionStore = new g.b.c();
        this.dataMapper = new g.b.c();
        this.mainPresenterFactory = new g.b.c();
        this.contextHolder = contextHolder;
        this.databaseModule = databaseModule;
    }

    @Override
    public void init(MyApp app) {
        new AppInitializeManager(app).init();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder is returned on each call, built with a null argument.
        return new ServiceComponentBuilder(null);
    }

    // Lazily created singletons: a g.b.c value marks a slot that has not been filled yet.
    public final DatabaseManager getDatabaseManager() {
        // Each slot is read once into a local, and the volatile field makes a filled value visible
        // to other threads. The lock is the slot's own placeholder, and the check is repeated
        // inside it because another thread may have filled the slot while this one waited. A value
        // is built only once per slot.
        Object local = databaseManager;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = databaseManager;
                if (local instanceof g.b.c) {
                    // The database manager is built from the application context held by
                    // contextHolder. All four DAO getters depend on it.
                    local = e.u.a.G(FlowUtils.provideContext(contextHolder));
                    g.b.a.a(databaseManager, local);
                    databaseManager = local;
                }
            }
        }
        return (DatabaseManager) local;
    }

    @Override
    public PolicyDao getSettingsStore() {
        // The PolicyDao is cached in tertiaryDao and backs HistoryRepositoryImpl.
        Object local = tertiaryDao;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = tertiaryDao;
                if (local instanceof g.b.c) {
                    // This holds the tertiaryDao lock while getDatabaseManager may take the
                    // databaseManager lock. All DAO getters take their own slot's lock first and
                    // the database lock second, never the reverse.
                    local = getDatabaseManager().policyDao();
                    // A null DAO fails here instead of being stored. A stored null would never
                    // match the instanceof check again, so the slot would return null on every
                    // call and never rebuild.
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    g.b.a.a(tertiaryDao, local);
                    tertiaryDao = local;
                }
            }
        }
        return (PolicyDao) local;
    }

    @Override
    public CategoryDao getAnalytics() {
        // The CategoryDao is cached in quaternaryDao. ContactRepositoryImpl uses it together with
        // the ContactDao.
        Object local = quaternaryDao;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = quaternaryDao;
                if (local instanceof g.b.c) {
                    local = getDatabaseManager().categoryDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    g.b.a.a(quaternaryDao, local);
                    quaternaryDao = local;
                }
            }
        }
        return (CategoryDao) local;
    }

    @Override
    public AppDao getLocalStore() {
        // The AppDao is cached in primaryDao and is the only input to AppInfoRepositoryImpl.
        Object local = primaryDao;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = primaryDao;
                if (local instanceof g.b.c) {
                    local = getDatabaseManager().appDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    g.b.a.a(primaryDao, local);
                    primaryDao = local;
                }
            }
        }
        return (AppDao) local;
    }

    public final app.remote.UserRepository getCollectionStore() {
        // The FirebaseDataSource is cached here, so createCollectionConfig runs at most once
        // through this path.
        Object local = collectionStore;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = collectionStore;
                if (local instanceof g.b.c) {
                    local = createCollectionConfig();
                    g.b.a.a(collectionStore, local);
                    collectionStore = local;
                }
            }
        }
        return (app.remote.UserRepository) local;
    }

    @Override
    public ContactDao getRemoteApi() {
        // The ContactDao is cached in secondaryDao.
        Object local = secondaryDao;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = secondaryDao;
                if (local instanceof g.b.c) {
                    local = getDatabaseManager().contactDao();
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    g.b.a.a(secondaryDao, local);
                    secondaryDao = local;
                }
            }
        }
        return (ContactDao) local;
    }

    @Override
    public PreferenceAccessor getAdsConfig() {
        // The DataStoreManagerImpl is built once on the application context and shared by
        // activities, fragments and view models.
        Object local = cachedCommonRepository;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = cachedCommonRepository;
                if (local instanceof g.b.c) {
                    local = new DataStoreManagerImpl(FlowUtils.provideContext(contextHolder));
                    g.b.a.a(cachedCommonRepository, local);
                    cachedCommonRepository = local;
                }
            }
        }
        return (PreferenceAccessor) local;
    }

    /**
     * These getters are static and take the component, so inner components call them with
     * AppComponent.this and share the outer slots.
     */
    public static UserRepository getDataMapper(AppComponent component) {
        Object local = component.dataMapper;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = component.dataMapper;
                if (local instanceof g.b.c) {
                    // This runs while holding the dataMapper lock and may take the
                    // cachedCommonRepository and collectionStore locks. The repository gets the
                    // shared PreferenceAccessor and collection store.
                    local = new CommonRepositoryImpl(component.getAdsConfig(), component.getCollectionStore());
                    g.b.a.a(component.dataMapper, local);
                    component.dataMapper = local;
                }
            }
        }
        return (UserRepository) local;
    }

    public AppInfoRepository getRepository() {
        Object local = cachedRepository;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = cachedRepository;
                if (local instanceof g.b.c) {
                    // One AppInfoRepositoryImpl over the cached AppDao serves every AppInfo use
                    // case.
                    local = new AppInfoRepositoryImpl(getLocalStore());
                    g.b.a.a(cachedRepository, local);
                    cachedRepository = local;
                }
            }
        }
        return (AppInfoRepository) local;
    }

    public static ContactRepository getDataSource(AppComponent component) {
        Object local = component.dataSource;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = component.dataSource;
                if (local instanceof g.b.c) {
                    // This holds the dataSource lock while the DAO getters take their own locks
                    // and then the database lock.
                    local = new ContactRepositoryImpl(component.getRemoteApi(), component.getAnalytics());
                    g.b.a.a(component.dataSource, local);
                    component.dataSource = local;
                }
            }
        }
        return (ContactRepository) local;
    }

    public static AppListManager getPrefs(AppComponent component) {
        Object local = component.prefs;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = component.prefs;
                if (local instanceof g.b.c) {
                    // One AppListManager per component is passed to every view model that takes
                    // one.
                    local = new AppListManager(FlowUtils.provideContext(component.contextHolder));
                    g.b.a.a(component.prefs, local);
                    component.prefs = local;
                }
            }
        }
        return (AppListManager) local;
    }

    public static ContactManager getSettings(AppComponent component) {
        Object local = component.settings;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = component.settings;
                if (local instanceof g.b.c) {
                    // One ContactManager per component is shared the same way as the
                    // AppListManager.
                    local = new ContactManager(FlowUtils.provideContext(component.contextHolder));
                    g.b.a.a(component.settings, local);
                    component.settings = local;
                }
            }
        }
        return (ContactManager) local;
    }

    public static HistoryRepository getMapper(AppComponent component) {
        Object local = component.mapper;
        if (local instanceof g.b.c) {
            synchronized (local) {
                local = component.mapper;
                if (local instanceof g.b.c) {
                    // One HistoryRepositoryImpl over the cached PolicyDao backs all History use
                    // cases.
                    local = new HistoryRepositoryImpl(component.getSettingsStore());
                    g.b.a.a(component.mapper, local);
                    component.mapper = local;
                }
            }
        }
        return (HistoryRepository) local;
    }

    public final FirebaseDataSource createCollectionConfig() {
        // Each call builds a new FirebaseDataSource, and the context lookup runs twice. Only
        // getCollectionStore caches the result. The root collection name comes from a string
        // resource, and the second argument is read from system settings at call time.
        return new FirebaseDataSource(new UserDocumentProvider(FlowUtils.provideContext(contextHolder).getString(R.string.root_collection), "app.example.focusios15"), Settings.System.getString(FlowUtils.provideContext(contextHolder).getContentResolver(), "android_id"));
    }

    public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ServiceComponentBuilder(Builder builder) {
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ViewModelComponent(null);
        }
    }

    public final class ViewModelComponent extends BaseActivityRetainedComponent {
        public volatile Object singletonComponent;

        public ViewModelComponent(Builder builder) {
            this.singletonComponent = new g.b.c();
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = singletonComponent;
            if (local instanceof g.b.c) {
                synchronized (local) {
                    local = singletonComponent;
                    if (local instanceof g.b.c) {
                        // This value is cached per ViewModelComponent instance, not in the
                        // AppComponent. Each ViewModelComponent fills its own slot once.
                        local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        g.b.a.a(singletonComponent, local);
                        singletonComponent = local;
                    }
                }
            }
            return (dagger.hilt.android.ActivityRetainedLifecycle) local;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is returned on each call, built with a null argument.
            return new ActivityBuilder(null);
        }

        public final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder(Builder builder) {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(activity);
            }
        }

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
                // The activity receives the same PreferenceAccessor instance that the Detail,
                // Focus and Main paths get from getAdsConfig.
                activity.store = AppComponent.this.getAdsConfig();
            }

            @Override
            public void inject(HistoryActivity activity) {
            }

            @Override
            public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The cast throws ClassCastException if the application context is not an
                // Application. A null result fails at the next line instead of reaching the
                // component.
                Application applicationContext = (Application) FlowUtils.provideContext(AppComponent.this.contextHolder).getApplicationContext();
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                // There are seven keys, and they are the same strings registered in
                // getHiltViewModelAssistedMap. Adding a view model means adding its key to both
                // places.
                ArrayList<String> list = new ArrayList<>(7);
                list.add("com.github.sampledev.ui.allowed.AllowedNotificationsViewModel");
                list.add("com.github.sampledev.ui.allowed.AllowedPickerViewModel");
                list.add("com.github.sampledev.ui.allowed.also.AlsoViewModel");
                list.add("com.github.sampledev.ui.detail.DetailViewModel");
                list.add("com.github.sampledev.ui.focus.FocusViewModel");
                list.add("com.github.sampledev.ui.history.HistoryViewModel");
                list.add("com.github.sampledev.ui.MainViewModel");
                list.replaceAll(AppComponent::classNameOf);
                // With seven distinct keys the last branch is taken, and duplicates would collapse
                // into one set entry. The empty and single-element branches only matter if the
                // list shrinks.
                Set<String> set = list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                // A new set and component are built on every call; nothing here is cached.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, new ViewModelBuilder(null));
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                // A new builder is returned on each call, built with a null argument.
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

            public final class FragmentComponent extends BaseFragmentComponent implements dagger.hilt.android.components.FragmentComponent {
                public FragmentComponent(Fragment fragment) {
                }

                @Override
                public void bind(FocusFragment focusFragment) {

                }

                @Override
                public void inject(DetailFragment detailFragment) {
                    // DetailFragment shares the app-wide PreferenceAccessor with DetailActivity
                    // and DetailViewModel.
                    detailFragment.store = AppComponent.this.getAdsConfig();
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
                    // Fragments delegate to their activity component, so they see the same key
                    // set. Each call still builds a new object.
                    return ActivityComponent.this.getHiltInternalFactoryFactory();
                }
            }
        }

        public final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelBuilder(Builder builder) {
            }

            @Override
            public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                this.savedStateHandle = savedStateHandle;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponent2(savedStateHandle);
            }
        }

        public final class ViewModelComponent2 extends BaseViewModelComponent implements dagger.hilt.android.components.ViewModelComponent {
            public volatile javax.inject.Provider<AllowedNotificationsViewModel> allowedNotificationsProvider;

            public volatile javax.inject.Provider<AllowedPickerViewModel> allowedPickerProvider;

            public volatile javax.inject.Provider<AlsoViewModel> alsoProvider;

            public volatile javax.inject.Provider<DetailViewModel> detailProvider;

            public volatile javax.inject.Provider<FocusViewModel> focusProvider;

            public volatile javax.inject.Provider<HistoryViewModel> historyProvider;

            public volatile javax.inject.Provider<MainViewModel> mainProvider;

            public ViewModelComponent2(SavedStateHandle savedStateHandle) {
            }

            @Override
            public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
                // The capacity of 7 matches the seven entries added below.
                g.b.b builder = new g.b.b<>(7);
                // Each provider is created on the first call and kept in its field, so later calls
                // put the same provider instance under the same key.
                if (allowedNotificationsProvider == null) {
                    allowedNotificationsProvider = new ViewModelProvider<>(0);
                }

                builder.a.put(
                        "com.github.sampledev.ui.allowed.AllowedNotificationsViewModel",
                        allowedNotificationsProvider);
                if (allowedPickerProvider == null) {
                    allowedPickerProvider = new ViewModelProvider<>(1);
                }

                builder.a.put(
                        "com.github.sampledev.ui.allowed.AllowedPickerViewModel",
                        allowedPickerProvider);
                if (alsoProvider == null) {
                    alsoProvider = new ViewModelProvider<>(2);
                }

                builder.a.put(
                        "com.github.sampledev.ui.allowed.also.AlsoViewModel",
                        alsoProvider);
                if (detailProvider == null) {
                    detailProvider = new ViewModelProvider<>(3);
                }

                builder.a.put(
                        "com.github.sampledev.ui.detail.DetailViewModel",
                        detailProvider);
                if (focusProvider == null) {
                    focusProvider = new ViewModelProvider<>(4);
                }

                builder.a.put(
                        "com.github.sampledev.ui.focus.FocusViewModel",
                        focusProvider);
                if (historyProvider == null) {
                    historyProvider = new ViewModelProvider<>(5);
                }

                builder.a.put(
                        "com.github.sampledev.ui.history.HistoryViewModel",
                        historyProvider);
                if (mainProvider == null) {
                    mainProvider = new ViewModelProvider<>(6);
                }

                builder.a.put(
                        "com.github.sampledev.ui.MainViewModel",
                        mainProvider);
                Map<?, ?> keyed = new java.util.LinkedHashMap<>(builder.a);
                builder.a.clear();
                keyed.forEach((key, provider) -> builder.a.put(classNameOf((String) key), provider));
                // Seven entries are always added, so the empty branch is not reached. The map
                // returned is read-only.
                return builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a);
            }

            /**
             * Each call returns a new use case over the shared AppInfoRepository.
             */
            public final AppInfoPagingUseCase provideNotificationUseCase() {
                return new AppInfoPagingUseCase(AppComponent.this.getRepository());
            }

            /**
             * Each call returns a new use case over the shared ContactRepository.
             */
            public final ContactPagingUseCase provideDeviceUseCase() {
                return new ContactPagingUseCase(AppComponent.getDataSource(AppComponent.this));
            }

            // index selects which view model this provider builds
            public final class ViewModelProvider<T> implements javax.inject.Provider<T> {
                /**
                 * index is 0 to 6, in the order registered in getHiltViewModelAssistedMap:
                 * AllowedNotifications, AllowedPicker, Also, Detail, Focus, History, Main. Any
                 * other value reaches the AssertionError.
                 */
                public final int index;

                @Override
                public T get() {
                    // Every get() builds a new view model and new use cases. The repositories,
                    // managers and PreferenceAccessor passed in come from the AppComponent slots,
                    // so they are shared across all view models.
                    switch (index) {
                        case 0:
                            return (T) new AllowedNotificationsViewModel(
                                    FlowUtils.provideContext(AppComponent.this.contextHolder),
                                    provideNotificationUseCase(),
                                    new AppInfoCountUseCase(AppComponent.this.getRepository()),
                                    new AppInfoSearchUseCase(AppComponent.this.getRepository()),
                                    provideDeviceUseCase(),
                                    new ContactCountUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    new ContactDeleteUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    new ContactSearchUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    AppComponent.getPrefs(AppComponent.this),
                                    AppComponent.getSettings(AppComponent.this));
                        case 1:
                            return (T) new AllowedPickerViewModel(
                                    provideNotificationUseCase(),
                                    new AppInfoUseCase(AppComponent.this.getRepository()),
                                    new AppInfoSearchUseCase(AppComponent.this.getRepository()),
                                    provideDeviceUseCase(),
                                    new ContactUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    new ContactDeleteUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    AppComponent.getPrefs(AppComponent.this),
                                    AppComponent.getSettings(AppComponent.this));
                        case 2:
                            return (T) new AlsoViewModel(
                                    new ContactSearchUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    new ContactUpdateUseCase(AppComponent.getDataSource(AppComponent.this))
                            );
                        case 3:
                            return (T) new DetailViewModel(
                                    FlowUtils.provideContext(AppComponent.this.contextHolder),
                                    provideNotificationUseCase(),
                                    provideDeviceUseCase(),
                                    new HistoryListUseCase(AppComponent.getMapper(AppComponent.this)),
                                    AppComponent.getPrefs(AppComponent.this),
                                    AppComponent.getSettings(AppComponent.this),
                                    AppComponent.this.getAdsConfig()
                            );
                        case 4:
                            return (T) new FocusViewModel(
                                    FlowUtils.provideContext(AppComponent.this.contextHolder),
                                    new AppInfoListUseCase(AppComponent.this.getRepository()),
                                    new ContactListUseCase(AppComponent.getDataSource(AppComponent.this)),
                                    new CommonUseCase(AppComponent.getDataMapper(AppComponent.this)),
                                    new UserUseCase(AppComponent.getDataMapper(AppComponent.this)),
                                    new HistoryDeleteUseCase(AppComponent.getMapper(AppComponent.this)),
                                    AppComponent.getPrefs(AppComponent.this),
                                    AppComponent.getSettings(AppComponent.this),
                                    AppComponent.this.getAdsConfig()
                            );
                        case 5:
                            return (T) new HistoryViewModel(
                                    new HistoryUseCase(AppComponent.getMapper(AppComponent.this)),
                                    new HistoryCountUseCase(AppComponent.getMapper(AppComponent.this)),
                                    new HistorySearchUseCase(AppComponent.getMapper(AppComponent.this)),
                                    AppComponent.getPrefs(AppComponent.this),
                                    AppComponent.getSettings(AppComponent.this)
                            );
                        case 6:
                            // The AdmobRepositoryImpl is cached in the outer component's
                            // mainPresenterFactory slot, using the same double-checked lock. Every
                            // MainViewModel built by any ViewModelComponent therefore shares one
                            // repository, while the view model and its AdmobUseCase are new on
                            // each call.
                            Object local = AppComponent.this.mainPresenterFactory;
                            if (local instanceof g.b.c) {
                                synchronized (local) {
                                    local = AppComponent.this.mainPresenterFactory;
                                    if (local instanceof g.b.c) {
                                        local = new AdmobRepositoryImpl(AppComponent.this.getCollectionStore());
                                        g.b.a.a(AppComponent.this.mainPresenterFactory, local);
                                        AppComponent.this.mainPresenterFactory = local;
                                    }
                                }
                            }

                            AdmobRepository repository = (AdmobRepository) local;
                            return (T) new MainViewModel(new AdmobUseCase(repository));
                        default:
                            // This is reached only if a provider is built with an index outside 0
                            // to 6.
                            throw new AssertionError(index);
                    }
                }

                public ViewModelProvider(int index) {
                    this.index = index;
                }
            }

        }

    }

}
