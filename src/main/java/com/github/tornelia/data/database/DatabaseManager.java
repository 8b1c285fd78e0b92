package com.github.tornelia.data.database;

import e.v.n_2;

import app.data.dao.AppDao;
import app.data.dao.CategoryDao;
import app.data.dao.ContactDao;
import app.data.dao.PolicyDao;

/**
 * Accessors are abstract; the generated subclass returns one lazily built instance per DAO type.
 */
public abstract class DatabaseManager extends n_2 {
    public abstract AppDao getHistoryDao();
    public abstract CategoryDao getCategoryDao();
    public abstract ContactDao getAppDao();
    public abstract PolicyDao getContactDao();
}
