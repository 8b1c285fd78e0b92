/*
 * Holds the HistoryRepository given to the constructor. The constructor throws on null before
 * assigning anything, and it stores that same instance in both the historyRepository and
 * repository fields.
 */
package app.usecase.history;

import app.repository.HistoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCountUseCase {

    public final HistoryRepository historyRepository;
    public final HistoryRepository repository;

    public HistoryCountUseCase(HistoryRepository historyRepos) {
        Intrinsics.checkNotNullParameter(historyRepos, "historyRepos");
        historyRepository = historyRepos;
        repository = historyRepos;
    }

}
