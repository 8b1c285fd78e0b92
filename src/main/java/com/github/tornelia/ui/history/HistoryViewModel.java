/*
 * Holds what HistoryFragment's pipelines use: the use cases for loading histories by category,
 * removing them, and setting read, plus the app and contact managers. All of these are set once in
 * the constructor. categoryId is the only mutable field; the fragment assigns it in initView
 * before building its flows.
 */
package com.github.tornelia.ui.history;

import androidx.lifecycle.ViewModel;

import app.usecase.history.HistoryCountUseCase;
import app.usecase.history.HistorySearchUseCase;
import app.usecase.history.HistoryUseCase;
import app.manager.AppListManager;
import app.manager.ContactManager;

public final class HistoryViewModel extends ViewModel {
    public final HistoryUseCase getHistoriesByCategoryUseCase;

    public final HistoryCountUseCase removeAllHistoryByCategoryUseCase;

    public final HistorySearchUseCase setReadUseCase;

    public final AppListManager appStore;

    public final ContactManager contactStore;

    /**
     * -1 matches the fragment's default when the launching intent carries no category.
     */
    public int categoryId = -1;

    public HistoryViewModel(
            HistoryUseCase getHistoriesByCategoryUseCase,
            HistoryCountUseCase removeAllHistoryByCategoryUseCase,
            HistorySearchUseCase setReadUseCase,
            AppListManager appStore,
            ContactManager contactStore) {

        this.getHistoriesByCategoryUseCase = getHistoriesByCategoryUseCase;
        this.removeAllHistoryByCategoryUseCase = removeAllHistoryByCategoryUseCase;
        this.setReadUseCase = setReadUseCase;
        this.appStore = appStore;
        this.contactStore = contactStore;
    }
}
