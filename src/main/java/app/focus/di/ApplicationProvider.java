/*
 * Wraps the Application so it can be handed to other objects; passing null throws at construction.
 */
package app.focus.di;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationProvider {

	public final Application application;

	public ApplicationProvider(Application application) {
		Intrinsics.checkNotNullParameter(application, "app");
		this.application = application;
	}

}
