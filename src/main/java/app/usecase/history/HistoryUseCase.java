package app.usecase.history;

import app.repository.HistoryRepository;

import j.o.c.k_2;

/**
 * Holds one HistoryRepository, set in the constructor and never reassigned.
 */
public final class HistoryUseCase {

    public final HistoryRepository repository;

    public HistoryUseCase(HistoryRepository historyRepos) {
        k_2.e(historyRepos, "historyRepos");
        repository = historyRepos;
    }

}
