package app.usecase.history;

import app.repository.HistoryRepository;

import j.o.c.k_2;

/**
 * Holds one HistoryRepository, set once in the constructor, never reassigned.
 */
public final class HistoryCountUseCase {

    public final HistoryRepository historyRepository;
    public final HistoryRepository repository;

    public HistoryCountUseCase(HistoryRepository historyRepos) {
        k_2.e(historyRepos, "historyRepos");
        historyRepository = historyRepos;
        repository = historyRepos;
    }

}
