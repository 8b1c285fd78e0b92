package app.usecase.history;

import app.repository.HistoryRepository;

import j.o.c.k_2;

/**
 * Holds one HistoryRepository, fixed at construction by the final field.
 */
public final class HistoryListUseCase {

    public final HistoryRepository historyRepository;

    public HistoryListUseCase(HistoryRepository historyRepos) {
        k_2.e(historyRepos, "historyRepos");
        historyRepository = historyRepos;
    }

}
