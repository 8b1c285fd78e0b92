/*
 * Wraps the contact repository's list flow so that its upstream work runs off the caller's thread.
 * The repository is set once in the constructor, which throws on null.
 */
package app.usecase.contact;

import com.github.tornelia.domain.model.ContactDomain;

import app.repository.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class ContactPagingUseCase {

    public final ContactRepository contactRepository;

    // Runs the repository's page flow on the Dispatchers.IO dispatcher
    public final Flow<List<ContactDomain>> fetchContactPage(int appId) {
        // The appId argument is passed unchanged to getAppsByCategory.
        Flow<List<ContactDomain>> contactList = contactRepository.getAppsByCategory(appId);
        // flowOn changes only the context of upstream operators. Collectors still receive each
        // list on their own dispatcher.
        return FlowKt.flowOn(contactList, Dispatchers.getIO());
    }

    public ContactPagingUseCase(ContactRepository contactRepos) {
        Intrinsics.checkNotNullParameter(contactRepos, "contactRepos");
        contactRepository = contactRepos;
    }

}
