package app.usecase.contact;

import app.repository.ContactRepository;

import j.o.c.k_2;

/**
 * Holds one ContactRepository, set once in the constructor, never reassigned.
 */
public final class ContactCountUseCase {

    public final ContactRepository contactRepository;

    public ContactCountUseCase(ContactRepository contactRepos) {
        k_2.e(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
