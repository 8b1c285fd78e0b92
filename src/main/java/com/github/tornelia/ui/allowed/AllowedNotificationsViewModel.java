/*
 * Holds the use cases and the app and contact managers that the allowed-notifications pipelines
 * read, plus the tab and category the fragment stores in it. The fragment gets it from the
 * activity's store, so one instance serves the activity. Its two int fields keep whatever the most
 * recent initView wrote. It does no work of its own; the fragment passes its use case fields, or
 * the view model itself, into the flow stages.
 */
package com.github.tornelia.ui.allowed;

import android.content.Context;

import app.usecase.appinfo.AppInfoCountUseCase;
import app.usecase.appinfo.AppInfoPagingUseCase;
import app.usecase.appinfo.AppInfoSearchUseCase;
import app.usecase.contact.ContactCountUseCase;
import app.usecase.contact.ContactDeleteUseCase;
import app.usecase.contact.ContactPagingUseCase;
import app.usecase.contact.ContactSearchUseCase;
import app.manager.AppListManager;
import app.manager.ContactManager;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the use cases and stores behind the allowed-notifications screen. The fragment writes
 * tabIndex and categoryId in initView before building its pipelines; both are -1 until then.
 */
public final class AllowedNotificationsViewModel extends ViewModel {
    /**
     * Handed to ContactPageFlatMap, which runs on each fetchTrigger value.
     */
    public final ContactPagingUseCase getContactsUseCase;
    /**
     * Handed to RemoveAllContactsFlatMap for the remove-all-contacts pipeline.
     */
    public final ContactCountUseCase removeAllContactsUseCase;
    public final ContactDeleteUseCase removeContactUseCase;
    /**
     * Handed to AlsoAllowFlatMap, which runs on each fetchAlsoTrigger value.
     */
    public final ContactSearchUseCase getAlsoAllowUseCase;
    public final AppListManager appStore;
    public final ContactManager contactStore;
    /**
     * -1 until the fragment writes it; initView reads it to build count's starting Pair.
     */
    public int tabIndex = -1;
    /**
     * Handed to AppPageFlatMap for the app list load.
     */
    public final AppInfoPagingUseCase getAppsUseCase;
    public final AppInfoCountUseCase removeAllAppsUseCase;
    public final AppInfoSearchUseCase removeAppUseCase;
    /**
     * Written by the fragment, next to tabIndex, from the intent's categoryId.
     */
    public int categoryId = -1;

    /**
     * Every argument, including context, passes Intrinsics.checkNotNullParameter under its parameter name before any field is
     * assigned. Context is checked but not kept.
     */
    public AllowedNotificationsViewModel(Context context, AppInfoPagingUseCase getAppsByCategoryUseCase, AppInfoCountUseCase removeAllAppUseCase, AppInfoSearchUseCase removeAppUseCase, ContactPagingUseCase getContactsByCategoryUseCase, ContactCountUseCase removeAllContactUseCase, ContactDeleteUseCase removeContactUseCase, ContactSearchUseCase getAlsoAllowByCategoryUseCase, AppListManager appStore, ContactManager contactStore) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getAppsByCategoryUseCase, "getAppsByCategoryUseCase");
        Intrinsics.checkNotNullParameter(removeAllAppUseCase, "removeAllAppUseCase");
        Intrinsics.checkNotNullParameter(removeAppUseCase, "removeAppUseCase");
        Intrinsics.checkNotNullParameter(getContactsByCategoryUseCase, "getContactsByCategoryUseCase");
        Intrinsics.checkNotNullParameter(removeAllContactUseCase, "removeAllContactUseCase");
        Intrinsics.checkNotNullParameter(removeContactUseCase, "removeContactUseCase");
        Intrinsics.checkNotNullParameter(getAlsoAllowByCategoryUseCase, "getAlsoAllowByCategoryUseCase");
        Intrinsics.checkNotNullParameter(appStore, "appStore");
        Intrinsics.checkNotNullParameter(contactStore, "contactStore");
        // Field names differ from parameter names, e.g. getAppsByCategoryUseCase is stored as
        // getAppsUseCase and removeAllContactUseCase as removeAllContactsUseCase. The null-check
        // messages use the parameter names.
        this.getAppsUseCase = getAppsByCategoryUseCase;
        this.removeAllAppsUseCase = removeAllAppUseCase;
        this.removeAppUseCase = removeAppUseCase;
        this.getContactsUseCase = getContactsByCategoryUseCase;
        this.removeAllContactsUseCase = removeAllContactUseCase;
        this.removeContactUseCase = removeContactUseCase;
        this.getAlsoAllowUseCase = getAlsoAllowByCategoryUseCase;
        this.appStore = appStore;
        this.contactStore = contactStore;
    }
}
