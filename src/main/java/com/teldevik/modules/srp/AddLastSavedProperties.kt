/*
 * Hands a property to the shared repository singleton so it is recorded as last saved.
 */
package com.teldevik.modules.srp

import com.teldevik.data.domain.models.Properties
import com.teldevik.repositories.property.PropertyDataRepository

suspend fun addLastSavedProperties(item: Properties) {
    PropertyDataRepository.getInstance().addLastSavedProperty(item)
}
