package app.data.dao;

import app.history.model.CallLogItem;

import j.j_2;
import j.m.d_2;

import java.util.List;

/**
 * Every method takes the category first; countFlag and setFlag take the flag value as their second
 * argument.
 */
public interface PolicyDao extends BaseDao<CallLogItem> {

    Object getRowsByCategory(int category, d_2<? super List<CallLogItem>> continuation);

    Object countByCategory(int category, d_2<? super Long> continuation);

    Object countFlag(int category, int allowedFlag, d_2<? super Long> continuation);

    Object setFlag(int category, int newFlag, d_2<? super j_2> continuation);

    Object deleteRows(int category, d_2<? super j_2> continuation);
}
