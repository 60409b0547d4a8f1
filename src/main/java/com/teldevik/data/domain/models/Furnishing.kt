/*
 * Adds a furnish type and a selection flag to BaseAttributes.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes
import com.teldevik.data.domain.models.enums.EnumFurnishType

class Furnishing : BaseAttributes() {
    var enumFurnishType: EnumFurnishType? = null
    /**
     * Starts false but is nullable, so null is a separate third state.
     */
    var isSelected: Boolean? = false

}
