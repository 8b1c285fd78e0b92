package app.data.dao;

import app.history.model.CategoryItem;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateCategoryCallable implements Callable<Unit> {

    public final CategoryDaoImpl owner;
    public final CategoryItem item;

    public UpdateCategoryCallable(CategoryDaoImpl owner, CategoryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit call() {
        owner.db.beginTransaction();
        try {
            owner.updateAdapter.handle(item);
            // The value from updateAdapter.handle() is dropped; setTransactionSuccessful() runs only if it returned, and endTransaction()
            // runs on every path.
            owner.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.db.endTransaction();
        }
    }
}
