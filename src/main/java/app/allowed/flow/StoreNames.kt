/*
 * Extension properties that expose AppListManager and ContactManager members under other names,
 * reading them anew on each access.
 */
package app.allowed.flow

import app.manager.AppListManager
import app.manager.ContactManager

/** The picker collectors' names for the device stores' indexes and lists. */
internal val AppListManager.packageIndex get() = orderByPackage
internal val AppListManager.resolveInfos get() = apps
internal val ContactManager.contactIndex get() = rowIndexById
