package app.di

/** The services' name for the app's entry point. */
typealias EntryPointModule = AppComponent
