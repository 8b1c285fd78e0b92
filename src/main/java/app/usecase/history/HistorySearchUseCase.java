package app.usecase.history;

import app.repository.HistoryRepository;

import j.o.c.k_2;

/**
 * Holds one HistoryRepository, fixed at construction by the final field.
 */
public final class HistorySearchUseCase {

    public final HistoryRepository historyRepository;

    public HistorySearchUseCase(HistoryRepository historyRepos) {
        k_2.e(historyRepos, "historyRepos");
        historyRepository = historyRepos;
    }

}
