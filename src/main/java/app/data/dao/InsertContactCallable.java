package app.data.dao;

import app.history.model.TimedItem;

import java.util.concurrent.Callable;

public class InsertContactCallable implements Callable<Long> {

    public final ContactDaoImpl owner;
    public final TimedItem item;

    public InsertContactCallable(ContactDaoImpl owner, TimedItem item) {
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
