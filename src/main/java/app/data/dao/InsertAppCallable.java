package app.data.dao;

import app.history.model.PackageItem;

import java.util.concurrent.Callable;

public class InsertAppCallable implements Callable<Long> {

    public final AppDaoImpl owner;
    public final PackageItem item;

    public InsertAppCallable(AppDaoImpl owner, PackageItem item) {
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
