/*
 * Keeps the ContactRepository given at construction. A null repository makes the constructor throw
 * before the field is assigned.
 */
package app.usecase.contact;

import app.repository.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchUseCase {

    public final ContactRepository contactRepository;

    public ContactSearchUseCase(ContactRepository contactRepos) {
        Intrinsics.checkNotNullParameter(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
