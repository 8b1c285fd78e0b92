/*
 * Immutable uuid, timeStamp and type; the constructor takes them in that order, unlike the field
 * order.
 */
package app.history.model;

public final class TimedItem implements HistoryItem {
    public final int type;
    public final long timeStamp;
    public final long uuid;

    public TimedItem(long uuid, long timeStamp, int type) {
        this.uuid = uuid;
        this.timeStamp = timeStamp;
        this.type = type;
    }
}
