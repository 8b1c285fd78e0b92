/*
 * Declares history reads and writes as Flows. They cover unread counts per category, paged history
 * lists, marking an entry read and removing entries. Default methods forward to the abstract ones.
 */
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

    Flow<Unit> setRead(int appId, int historyId);

    /**
     * The getHistory(int) default passes its pageSize argument here unchanged.
     */
    Flow<List<HistoryDomain>> getHistoriesByCategory(int pageSize);

    Flow<Unit> removeAll(int historyId);

    default Flow<Unit> getHistory(int appId, int historyId) {
        // A call to getHistory with an app id and a history id runs setRead.
        return setRead(appId, historyId);
    }

    default Flow<List<HistoryDomain>> getHistory(int pageSize) {
        return getHistoriesByCategory(pageSize);
    }

    default Flow<Unit> observeHistoryCount(int historyId) {
        return removeAll(historyId);
    }

    Flow<Long> getUnReadByCategory(int historyId);

}
