/*
 * Holds one facility filter option: icon resource id, name, selection state and enum value.
 */
package com.teldevik.modules.srp.filter.v2.facilities

import com.teldevik.data.domain.models.enums.EnumFacilities

data class Facilities (
        val iconId : Int? = null,
        val name : String? = null,
        var isSelected : Boolean? = false,
        val enumFacilities : EnumFacilities? = null
        )
