package com.github.tornelia.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.AppDao;
import app.data.dao.CategoryDao;
import app.data.dao.ContactDao;
import app.data.dao.PolicyDao;

/**
 * Accessors are abstract; the generated subclass returns one lazily built instance per DAO type.
 */
public abstract class DatabaseManager extends RoomDatabase {
    public abstract AppDao getHistoryDao();
    public abstract CategoryDao getCategoryDao();
    public abstract ContactDao getAppDao();
    public abstract PolicyDao getContactDao();

    // The graph asks for each DAO by its own name; the generated getters above are named apart
    // from the types they return.
    public AppDao appDao() {
        return getHistoryDao();
    }

    public CategoryDao categoryDao() {
        return getCategoryDao();
    }

    public ContactDao contactDao() {
        return getAppDao();
    }

    public PolicyDao policyDao() {
        return getContactDao();
    }

    public static DatabaseManager build(Context context) {
        return Room.databaseBuilder(context, DatabaseManager.class, "focus.db").build();
    }
}
