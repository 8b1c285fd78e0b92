package app.repository;

import com.github.tornelia.domain.model.HistoryDomain;

import j.j_2;

import java.util.List;

import k.a.l2.e_2;

public interface HistoryRepository {

    /**
     * Insert and count emit Long values; update and delete emit j_2.
     */
    e_2<Long> insertHistory(int appId, int historyId);

    e_2<j_2> updateHistory(int appId, int historyId);

    e_2<List<HistoryDomain>> fetchHistoryPage(int pageSize);

    e_2<j_2> deleteHistory(int historyId);

    e_2<Long> getHistoryCount(int historyId);

}
