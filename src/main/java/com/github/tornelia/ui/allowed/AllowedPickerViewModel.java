/*
 * Holds the paging, add and removal use cases for picking allowed apps and contacts, the two
 * managers, and a category and selected id that start at -1 and 0.
 */
package com.github.tornelia.ui.allowed;

import app.usecase.appinfo.AppInfoPagingUseCase;
import app.usecase.appinfo.AppInfoSearchUseCase;
import app.usecase.appinfo.AppInfoUseCase;
import app.usecase.contact.ContactDeleteUseCase;
import app.usecase.contact.ContactPagingUseCase;
import app.usecase.contact.ContactUseCase;
import app.manager.AppListManager;
import app.manager.ContactManager;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AllowedPickerViewModel extends ViewModel {
    public final AppInfoPagingUseCase getAppsUseCase;
    public final AppInfoUseCase addAppUseCase;
    public final AppInfoSearchUseCase removeAppUseCase;
    public final ContactPagingUseCase getContactsUseCase;
    public final ContactUseCase addContactUseCase;
    public final ContactDeleteUseCase removeContactUseCase;
    public final AppListManager appStore;
    public final ContactManager contactStore;
    /**
     * Starts at -1, the same starting value the other view model uses for its category; this class
     * never assigns it.
     */
    public int categoryId = -1;
    /**
     * A plain int with no initializer, so it is 0 until assigned.
     */
    public int selectedId;

    /**
     * Takes no Context, unlike AllowedNotificationsViewModel. Every argument is null-checked under
     * its parameter name before any field is assigned.
     */
    public AllowedPickerViewModel(AppInfoPagingUseCase getAppsByCategoryUseCase, AppInfoUseCase addAppUseCase, AppInfoSearchUseCase removeAppUseCase, ContactPagingUseCase getContactsByCategoryUseCase, ContactUseCase addContactUseCase, ContactDeleteUseCase removeContactUseCase, AppListManager appStore, ContactManager contactStore) {
        super();
        Intrinsics.checkNotNullParameter(getAppsByCategoryUseCase, "getAppsByCategoryUseCase");
        Intrinsics.checkNotNullParameter(addAppUseCase, "addAppUseCase");
        Intrinsics.checkNotNullParameter(removeAppUseCase, "removeAppUseCase");
        Intrinsics.checkNotNullParameter(getContactsByCategoryUseCase, "getContactsByCategoryUseCase");
        Intrinsics.checkNotNullParameter(addContactUseCase, "addContactUseCase");
        Intrinsics.checkNotNullParameter(removeContactUseCase, "removeContactUseCase");
        Intrinsics.checkNotNullParameter(appStore, "appStore");
        Intrinsics.checkNotNullParameter(contactStore, "contactStore");
        // Both paging use cases are stored under shorter names: getAppsByCategoryUseCase becomes
        // getAppsUseCase and getContactsByCategoryUseCase becomes getContactsUseCase.
        this.getAppsUseCase = getAppsByCategoryUseCase;
        this.addAppUseCase = addAppUseCase;
        this.removeAppUseCase = removeAppUseCase;
        this.getContactsUseCase = getContactsByCategoryUseCase;
        this.addContactUseCase = addContactUseCase;
        this.removeContactUseCase = removeContactUseCase;
        this.appStore = appStore;
        this.contactStore = contactStore;
    }
}
