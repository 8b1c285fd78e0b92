package app.usecase.contact;

import app.repository.ContactRepository;

import j.o.c.k_2;

/**
 * Holds one ContactRepository, set in the constructor and never reassigned.
 */
public final class ContactListUseCase {

    public final ContactRepository contactRepository;

    public ContactListUseCase(ContactRepository contactRepos) {
        k_2.e(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
