package app.usecase.contact;

import com.github.tornelia.domain.model.ContactDomain;

import app.repository.ContactRepository;

import f.h.n4;

import j.o.c.k_2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import k.a.p0;

/**
 * Holds one final ContactRepository and adds only dispatcher wrapping.
 */
public final class ContactPagingUseCase {

    public final ContactRepository contactRepository;

    // Runs the repository's page flow on the p0.c dispatcher
    public final Flow<List<ContactDomain>> fetchContactPage(int appId) {
        // appId becomes the repository's pageSize argument with no check or conversion applied
        // here.
        Flow<List<ContactDomain>> contactList = contactRepository.getAppsByCategory(appId);
        p0 dispatchers = p0.a;
        return n4.U(contactList, p0.c);
    }

    public ContactPagingUseCase(ContactRepository contactRepos) {
        k_2.e(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
