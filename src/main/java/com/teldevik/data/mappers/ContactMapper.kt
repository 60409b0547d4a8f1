/*
 * Converts lists of remote contact entries from several query types into lists of the domain
 * Contact model, copying contactType and value for each entry. Each method walks its input once
 * and appends one new Contact per element into a freshly created list. Order and duplicates are
 * therefore preserved, and no list is shared between calls. A null input list produces an empty
 * list, not null.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Contact

/**
 * The methods carry distinct names instead of overloading one name, because parameters of type
 * List<A> and List<B> erase to the same JVM signature and would clash.
 */
object ContactMapper {

    /**
     * Returns the ArrayList typed as a read-only List; with null or empty input the loop never
     * runs and the empty list is returned.
     */
    fun toLocalContacts(remoteContacts: List<GetPropertyQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        // The safe call skips the whole loop when the list is null, leaving contacts empty.
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    // Fields are copied as returned, with no filtering or validation, so every
                    // remote entry yields exactly one Contact.
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsFromSrp(remoteContacts: List<FindPropertiesByFiltersQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsByOriginID(remoteContacts: List<GetPropertyByOriginIDQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsAgent(remoteContacts: List<GetRecommendationQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsAgentSeenListings(remoteContacts: List<GetSeenListingsQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsAgentShortlist(remoteContacts: List<GetShortListsQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    fun toLocalContactsAgentProjectSuggestion(remoteContacts: List<ProjectSearchQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }

    /**
     * Same element-by-element copy as the other methods; for example, a three-entry remote list
     * gives a three-entry result in the same order.
     */
    fun toLocalContactsAgentFindRecommendation(remoteContacts: List<FindRecommendationQuery.Contact>?): List<Contact> {
        val contacts = arrayListOf<Contact>()
        remoteContacts?.forEach { remoteContact ->
            contacts.add(
                Contact().apply {
                    contactType = remoteContact.contactType()
                    value = remoteContact.value()
                }
            )
        }
        return contacts
    }
}
