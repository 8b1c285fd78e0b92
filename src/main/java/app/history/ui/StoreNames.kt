package app.history.ui

import app.manager.AppListManager

/** The history collector's name for the launcher apps by package. */
internal val AppListManager.packages get() = appsByPackage
