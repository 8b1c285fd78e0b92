package app.usecase.contact;

import app.repository.ContactRepository;

import j.o.c.k_2;

/**
 * Holds one ContactRepository; the final field is assigned only here.
 */
public final class ContactUpdateUseCase {

    public final ContactRepository contactRepository;

    public ContactUpdateUseCase(ContactRepository contactRepos) {
        k_2.e(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
