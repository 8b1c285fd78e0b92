package app.data.dao;

import app.history.model.TimedItem;

import java.util.concurrent.Callable;

public class DeleteContactCallable implements Callable<Integer> {

    public final ContactDaoImpl owner;
    public final TimedItem item;

    public DeleteContactCallable(ContactDaoImpl owner, TimedItem item) {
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
