/*
 * Copies the formatted value from the phone-line types of GetPropertyQuery and
 * GetPropertyByOriginIDQuery into a new domain PhoneLines, with the overload picked by the
 * argument's static type.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.data.domain.models.PhoneLines

/**
 * Maps a Remote PhoneLineGQL model to DTO.
 */
object PhoneLinesMapper {
    /**
     * A null argument still yields a new PhoneLines, with formattedValue set to null.
     */
    fun toLocalPhoneLines(remoteData: GetPropertyQuery.PhoneLines?): PhoneLines {
        val localItem =  PhoneLines()
        localItem.formattedValue = remoteData?.formattedValue()

        return localItem
    }

    fun toLocalPhoneLines(remoteData: GetPropertyByOriginIDQuery.PhoneLines?): PhoneLines {
        val localItem =  PhoneLines()
        localItem.formattedValue = remoteData?.formattedValue()

        return localItem
    }
}
