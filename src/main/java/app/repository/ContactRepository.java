package app.repository;

import com.github.tornelia.domain.model.ContactDomain;

import j.j_2;

import java.util.List;

import k.a.l2.e_2;

public interface ContactRepository {

    e_2<List<ContactDomain>> fetchContacts();

    /**
     * ContactPagingUseCase passes its appId argument here as pageSize, unchanged.
     */
    e_2<List<ContactDomain>> fetchContactsPage(int pageSize);

    e_2<j_2> deleteContact(int contactId);

    e_2<j_2> updateContact(long now, int contactId);

    e_2<j_2> addContact(long appInfoId, int contactHash);

    /**
     * Both counts emit Integer values, while the history count emits Long.
     */
    e_2<Integer> countContacts(int appId);

    e_2<Integer> countContactsByGroup(int appId, int tabIndex);

}
