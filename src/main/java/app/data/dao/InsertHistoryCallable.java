/*
 * Runs one CallLogItem insert inside a transaction on the given dao's database and returns the new
 * row id as a Long; if the insert throws, the commit is skipped and the transaction still ends.
 */
package app.data.dao;

import app.history.model.CallLogItem;

import java.util.concurrent.Callable;

public class InsertHistoryCallable implements Callable {

  public final HistoryDaoImpl dao;
  public final CallLogItem item;

  public InsertHistoryCallable(HistoryDaoImpl dao, CallLogItem item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public Object call() {
    Object obj;

    dao.__db.beginTransaction();
    try {
      obj = dao.__insertionAdapterOfCallLogItem.insertAndReturnId(item);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }
    return obj;
  }
}
