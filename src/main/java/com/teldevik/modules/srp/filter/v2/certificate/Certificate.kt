/*
 * Holds one certificate filter option: its label, selection state and enum value.
 */
package com.teldevik.modules.srp.filter.v2.certificate

import com.teldevik.data.domain.models.enums.EnumCertificate

data class Certificate(val title : String? = null, var isSelected : Boolean? = false, val enumCertificate : EnumCertificate? = null)
