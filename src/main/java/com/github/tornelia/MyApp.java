package com.github.tornelia;

import app.base.BaseApplication;

/**
 * The application: BaseApplication builds the graph and runs the start-up tasks.
 */
public class MyApp extends BaseApplication {
}
