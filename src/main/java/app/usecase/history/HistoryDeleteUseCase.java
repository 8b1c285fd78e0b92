/*
 * Keeps the HistoryRepository given at construction. A null repository makes the constructor throw
 * before the field is assigned.
 */
package app.usecase.history;

import app.repository.HistoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDeleteUseCase {

    public final HistoryRepository historyRepository;

    public HistoryDeleteUseCase(HistoryRepository historyRepos) {
        Intrinsics.checkNotNullParameter(historyRepos, "historyRepos");
        historyRepository = historyRepos;
    }

}
