/*
 * Builds an immutable inquiry request in two steps: callers set values on the nested Builder,
 * through chained setters or its public vars, then build() passes the Builder to the constructor,
 * whose init block copies each value into a read-only property. Nothing is validated, so any field
 * left unset arrives as null, except subscribe, which defaults to 1.
 */
package com.teldevik.data.domain.request.inquiry

import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource

class EnquireReq(builder: Builder) {

    val userUuid: String?
    val agentUuid: String?
    val propertyUuid: String?
    val originId: String?
    val name: String?
    val email: String?
    val phoneNumber: String?
    val messages: String?
    val pageLabel: String?
    val senderUrl: String?
    val buttonLabel: EnumInquiryButtonSource?
    val subscribe: Int?

    init {
        // Values are copied once, at construction, so later changes to the Builder never reach a
        // request that is already built.
        this.userUuid = builder.userUuid
        this.agentUuid = builder.agentUuid
        this.propertyUuid = builder.propertyUuid
        this.originId = builder.originId
        this.name = builder.name
        this.email = builder.email
        this.phoneNumber = builder.phoneNumber
        this.messages = builder.messages
        this.pageLabel = builder.pageLabel
        this.senderUrl = builder.senderUrl
        this.subscribe = builder.subscribe
        this.buttonLabel = builder.buttonLabel
    }

    class Builder {
        var userUuid: String? = null
        var agentUuid: String? = null
        var propertyUuid: String? = null
        var originId: String? = null
        var name: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var messages: String? = null
        var pageLabel: String? = null
        var senderUrl: String? = null
        /**
         * This is the only Builder field with a non-null default, so
         * Builder().name("A").build().subscribe is 1 unless subscribe(...) is called.
         */
        var subscribe: Int? = 1
        var buttonLabel: EnumInquiryButtonSource? = null

        /**
         * The four id setters accept null, so an optional id can be passed straight through; like
         * every setter, each returns the same Builder to allow chaining.
         */
        fun userUuid(userUuid: String?): Builder {
            this.userUuid = userUuid
            return this
        }

        fun agentUuid(agentUuid: String?): Builder {
            this.agentUuid = agentUuid
            return this
        }

        fun propertyUuid(propertyUuid: String?): Builder {
            this.propertyUuid = propertyUuid
            return this
        }

        fun originId(originId: String?): Builder {
            this.originId = originId
            return this
        }

        /**
         * From here on the setters take non-null arguments, so setting one of these values back to
         * null has to go through its public var instead.
         */
        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun email(email: String): Builder {
            this.email = email
            return this
        }

        fun phoneNumber(phoneNumber: String): Builder {
            this.phoneNumber = phoneNumber
            return this
        }

        fun messages(messages: String): Builder {
            this.messages = messages
            return this
        }

        fun pageLabel(pageLabel: String): Builder {
            this.pageLabel = pageLabel
            return this
        }

        fun senderUrl(senderUrl: String): Builder {
            this.senderUrl = senderUrl
            return this
        }

        fun buttonLabel(buttonLabel: EnumInquiryButtonSource): Builder {
            this.buttonLabel = buttonLabel
            return this
        }

        fun subscribe(subscribe: Int): Builder {
            this.subscribe = subscribe
            return this
        }

        /**
         * Each call creates a new EnquireReq from the Builder's current values, so one Builder can
         * produce several requests.
         */
        fun build(): EnquireReq {
            return EnquireReq(this)
        }
    }

    companion object {
        /**
         * Declared on the companion object, so it is read as EnquireReq.PLAY_STORE_LINK without
         * needing an instance.
         */
        const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.teldevik&"
    }
}
