package com.teldevik.data.domain.models

import java.io.Serializable

data class Agent(
    var uuid: String? = null,
    var name: String? = null,
    var alias: String? = null,
    var contacts: List<Contact>? = null,
    var organization: Organization? = null,
    var medias: List<Media>? = null,
    var time: Time? = null,
    var originId: String? = null,
    var userType: Int? = null,
    var subscription: Subscription? = null
) : Serializable {
    // Value of the first contact with type 2 (phone)
    fun getPhone(): String? {
        if (contacts.isNullOrEmpty()) {
            return null
        }

        contacts?.forEach { contact ->
            contact.let {
                if (it.contactType == 2) {
                    // Returns from getPhone itself, not just the lambda, so the first matching
                    // contact wins.
                    return it.value
                }
            }
        }
        return null
    }

    // Value of the first contact with type 3 (WhatsApp)
    fun getWhatsapp(): String? {
        if (contacts.isNullOrEmpty()) {
            return null
        }

        contacts?.forEach { contact ->
            contact.let {
                if (it.contactType == 3) {
                    // Non-local return, so later type-3 contacts are never read.
                    return it.value
                }
            }
        }
        return null
    }

    // An agent without an organization origin id counts as independent
    fun isIndependent(): Boolean {
        if (organization == null) {
            return true
        }

        // Reached only with a non-null organization; a null originId there still means
        // independent.
        return organization?.originId == null
    }
}
