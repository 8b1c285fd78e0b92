/*
 * Marker interface with no members, implemented by CallLogItem, CategoryItem, PackageItem and
 * TimedItem.
 */
package app.history.model;

public interface HistoryItem {
}
