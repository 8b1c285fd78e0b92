/*
 * Keeps the also-allow screen's contact search and update use cases and its working category index
 * together, so they outlive the fragment's view.
 */
package com.github.tornelia.ui.allowed.also;

import androidx.lifecycle.ViewModel;

import app.usecase.contact.ContactSearchUseCase;
import app.usecase.contact.ContactUpdateUseCase;

/**
 * Holds the use cases behind the also-allow screen. SettingsFragment puts its categoryId into
 * selectedIndex before it builds its pipelines.
 */
public final class AlsoViewModel extends ViewModel {
    public final ContactSearchUseCase contactSearchUseCase;
    public final ContactUpdateUseCase contactUpdateUseCase;
    /**
     * Holds 0 until a caller writes it.
     */
    public int selectedIndex;

    public AlsoViewModel(ContactSearchUseCase contactSearchUseCase, ContactUpdateUseCase contactUpdateUseCase) {
        this.contactSearchUseCase = contactSearchUseCase;
        this.contactUpdateUseCase = contactUpdateUseCase;
    }
}
