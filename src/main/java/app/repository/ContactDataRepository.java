/*
 * Flow-based contact storage: reads emit ContactDomain lists, writes emit Unit and counts emit
 * Integer.
 */
package app.repository;

import com.github.tornelia.domain.model.ContactDomain;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ContactDataRepository {

    Flow<List<ContactDomain>> fetchContacts();

    /**
     * ContactPagingUseCase passes its appId argument here as pageSize, unchanged.
     */
    Flow<List<ContactDomain>> fetchContactsPage(int pageSize);

    Flow<Unit> deleteContact(int contactId);

    /**
     * The argument order differs between writes: both updateContact and addContact take a long
     * first, followed by an int id or hash.
     */
    Flow<Unit> updateContact(long now, int contactId);

    Flow<Unit> addContact(long appInfoId, int contactHash);

    /**
     * Both counts emit Integer values, while the history count emits Long.
     */
    Flow<Integer> countContacts(int appId);

    Flow<Integer> countContactsByGroup(int appId, int tabIndex);

}
