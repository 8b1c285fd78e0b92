package app.usecase.contact;

import app.repository.ContactRepository;

import j.o.c.k_2;

/**
 * Holds one ContactRepository, fixed at construction by the final field.
 */
public final class ContactUseCase {

    public final ContactRepository contactRepository;

    public ContactUseCase(ContactRepository contactRepos) {
        k_2.e(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
