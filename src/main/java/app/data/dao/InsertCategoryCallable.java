package app.data.dao;

import app.history.model.CategoryItem;

import java.util.concurrent.Callable;

public class InsertCategoryCallable implements Callable<Long> {

    public final CategoryDaoImpl owner;
    public final CategoryItem item;

    public InsertCategoryCallable(CategoryDaoImpl owner, CategoryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Long call() {
        owner.db.beginTransaction();
        try {
            final long _result = owner.insertAdapter.insertAndReturnId(item);
            // setTransactionSuccessful() is reached only when the insert returned; endTransaction() in finally runs on success and on
            // exception alike.
            owner.db.setTransactionSuccessful();
            return _result;
        } finally {
            owner.db.endTransaction();
        }
    }
}
