/*
 * Keeps the HistoryRepository given at construction in repository, and a null argument makes the
 * constructor throw.
 */
package app.usecase.history;

import app.repository.HistoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryUseCase {

    public final HistoryRepository repository;

    public HistoryUseCase(HistoryRepository historyRepos) {
        Intrinsics.checkNotNullParameter(historyRepos, "historyRepos");
        repository = historyRepos;
    }

}
