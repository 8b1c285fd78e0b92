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
    public abstract AppDao appDao();
    public abstract CategoryDao categoryDao();
    public abstract ContactDao contactDao();
    public abstract PolicyDao policyDao();

    public static DatabaseManager build(Context context) {
        return Room.databaseBuilder(context, DatabaseManager.class, "focus.db").build();
    }
}
