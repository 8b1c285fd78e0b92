/*
 * Holds a uuid, category and type; uuid and category are fixed after construction while type can
 * be reassigned. With mask 1 and uuid 8, the masked constructor stores uuid 0.
 */
package app.history.model;

public final class CategoryItem implements HistoryItem {
    public final long uuid;
    public final int category;
    public int type;

    // Bit 0 of the mask replaces uuid with 0.
    public CategoryItem(long uuid, int category, int type, int defaultsMask) {
        long resolvedUuid = (defaultsMask & 1) != 0 ? 0L : uuid;
        this.uuid = resolvedUuid;
        this.category = category;
        this.type = type;
    }

    public CategoryItem(long uuid, int category, int type) {
        this.uuid = uuid;
        this.category = category;
        this.type = type;
    }
}
