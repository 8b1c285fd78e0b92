package app.focus.di

/** The OneSignal runner's name for the application holder. */
typealias OneSignalInit = ApplicationProvider
