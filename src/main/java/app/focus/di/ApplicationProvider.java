package app.focus.di;

import android.app.Application;

import j.o.c.k_2;

/**
 * Holds a single Application, set only here and final afterwards.
 */
public final class ApplicationProvider {

	public final Application application;

	public ApplicationProvider(Application application) {
		k_2.e(application, "app");
		this.application = application;
	}

}
