/*
 * Adds a lookup of one CategoryItem by category number to BaseDao.
 */
package app.data.dao;

import app.history.model.CategoryItem;

public interface CategoryDao extends BaseDao<CategoryItem> {

    CategoryItem getByCategory(int category);
}
