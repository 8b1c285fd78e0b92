package app.usecase.history;

import app.repository.HistoryRepository;

import j.o.c.k_2;

/**
 * Holds one HistoryRepository; the final field is assigned only here.
 */
public final class HistoryDeleteUseCase {

    public final HistoryRepository historyRepository;

    public HistoryDeleteUseCase(HistoryRepository historyRepos) {
        k_2.e(historyRepos, "historyRepos");
        historyRepository = historyRepos;
    }

}
