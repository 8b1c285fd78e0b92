package app.data.dao;

import app.history.model.HistoryItem;

import j.j_2;
import j.m.d_2;

/**
 * Common interface for base dao methods with generic object parameters.
 *
 * @param <E> - The type of entity/model
 */
public interface BaseDao<E extends HistoryItem> {
    /**
     * Inserts an object into its corresponding database table.
     *
     * @param item - the object to be saved
     * @return row Id
     */
    Object insert(E item, d_2<? super Long> continuation);

    /**
     * Updates an existing object from its corresponding database table.
     *
     * @param item - the object to be updated
     */
    Object update(E item, d_2<? super j_2> continuation);

    /**
     * Deletes an object from its corresponding database table.
     *
     * @param item - the object to be deleted
     */
    Object delete(E item, d_2<? super Integer> continuation);
}
