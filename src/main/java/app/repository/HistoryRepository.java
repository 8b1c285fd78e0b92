package app.repository;

import com.github.tornelia.domain.model.HistoryDomain;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface HistoryRepository {

    /**
     * The unread queries emit Long values; marking read and removing emit Unit.
     */
    Flow<Long> getUnReadByCategoryAndType(int appId, int historyId);

    Flow<Unit> getHistory(int appId, int historyId);

    Flow<List<HistoryDomain>> getHistory(int pageSize);

    Flow<Unit> observeHistoryCount(int historyId);

    Flow<Long> getUnReadByCategory(int historyId);

}
