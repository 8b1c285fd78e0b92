package app.data.dao;

import app.history.model.TimedItem;

import j.j_2;
import j.m.d_2;

import java.util.List;

/**
 * Rows are matched by contactId and category; getAll is the only query that returns its list
 * directly.
 */
public interface ContactDao extends BaseDao<TimedItem> {

    Object getByCategory(int category, d_2<? super List<TimedItem>> continuation);

    Object deleteByCategory(int category, d_2<? super j_2> continuation);

    List<TimedItem> getAll();

    Object getByContactAndCategory(long contactId, int category, d_2<? super TimedItem> continuation);
}
