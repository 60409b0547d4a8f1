package com.teldevik.modules.ldp

// The lateinit property throws until it has been assigned.
internal val ListingDetailPresenter.isPropertyInitialized: Boolean
    get() = try {
        // Only whether this read throws matters; its value is discarded.
        property
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
