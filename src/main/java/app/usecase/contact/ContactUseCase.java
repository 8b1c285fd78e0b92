/*
 * Keeps the ContactRepository given at construction, and a null repository makes the constructor
 * throw.
 */
package app.usecase.contact;

import app.repository.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUseCase {

    public final ContactRepository contactRepository;

    public ContactUseCase(ContactRepository contactRepos) {
        Intrinsics.checkNotNullParameter(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
