package app.data.dao;

import app.history.model.PackageItem;

import java.util.concurrent.Callable;

public class DeleteAppCallable implements Callable<Integer> {

    public final AppDaoImpl owner;
    public final PackageItem item;

    public DeleteAppCallable(AppDaoImpl owner, PackageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Integer call() {
        owner.db.beginTransaction();
        try {
            final int _total = owner.deleteAdapter.handle(item);
            // _total comes from deleteAdapter.handle(); setTransactionSuccessful() is reached only if that returned, while endTransaction()
            // runs on every path.
            owner.db.setTransactionSuccessful();
            return _total;
        } finally {
            owner.db.endTransaction();
        }
    }
}
