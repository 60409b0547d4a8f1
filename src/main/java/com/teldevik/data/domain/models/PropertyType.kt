/*
 * Represents a selectable property category whose integer value is a numeric code, and maps those
 * codes to lowercase text and to "1"/null flags. getFormattedValue turns a code into its text.
 * Sixteen lookup helpers each scan a list for one fixed code, either a list of PropertyType
 * objects or a list of raw integer codes. Every helper reads the companion constants, so changing
 * a code changes both the text mapping and each flag lookup that uses it.
 */
package com.teldevik.data.domain.models

import java.io.Serializable
import java.util.ArrayList

data class PropertyType(
    var label: String? = null,
    var name: String? = null,
    var value: Int? = null,
    var formattedValue: String? = null,
    var isSelected: Boolean = false,
    val iconId: Int? = null,
): Serializable {
    companion object {
        const val PROPERTY_TEXT = "Properti"
        const val RESIDENSIAL_TITLE = "Residensial"
        const val RESIDENSIAL_TEXT_ = "residensial"

        /**
         * The category codes are not contiguous, so every lookup compares against these named
         * values and never against list positions.
         */
        const val RUMAH = 0
        const val APARTMENT = 1
        const val RUKO = 2
        const val TANAH = 5
        const val PABRIK = 11

        const val RUMAH_TEXT = "rumah"
        const val APARTMENT_TEXT = "apartemen"
        const val RUKO_TEXT = "ruko"
        const val TANAH_TEXT = "tanah"
        const val PABRIK_TEXT = "pabrik"

        const val KANTOR = 7
        const val RUANG_USAHA = 4
        const val GUDANG = 8

        const val KANTOR_TEXT = "kantor"
        const val RUANG_USAHA_TEXT = "ruang-usaha"
        const val GUDANG_TEXT = "gudang"

        const val NEW_LAUNCH = 16

        const val NEW_LAUNCH_TEXT = "perumahan-baru"
        /**
         * RESIDENSIAL (15) and NEW_LAUNCH (16) are separate codes, and getFormattedValue returns
         * different text for each.
         */
        const val RESIDENSIAL = 15
        const val RESIDENSIAL_TEXT = "perumahan-baru"

        /**
         * Matches the receiver's value against the known codes. RESIDENSIAL gives the capitalised
         * title, and a null or unknown code also falls back to that title. For example, value 7
         * gives "kantor", while value 3 or null gives "Residensial".
         */
        fun PropertyType.getFormattedValue(): String {
            return when (value) {
                RUMAH -> RUMAH_TEXT
                APARTMENT -> APARTMENT_TEXT
                TANAH -> TANAH_TEXT
                PABRIK -> PABRIK_TEXT
                RUKO -> RUKO_TEXT
                KANTOR -> KANTOR_TEXT
                RUANG_USAHA -> RUANG_USAHA_TEXT
                GUDANG -> GUDANG_TEXT

                RESIDENSIAL -> RESIDENSIAL_TITLE
                NEW_LAUNCH -> NEW_LAUNCH_TEXT
                else -> RESIDENSIAL_TITLE
            }
        }

        /**
         * Returns "1" as soon as any element's value equals RUMAH, and null otherwise, including
         * for an empty list. isSelected is never read, so presence in the list alone counts, and
         * duplicates change nothing. The seven helpers below follow the same pattern for their own
         * codes: values [2, 7] give "1" from getRukoSelected and getKantorSelected and null from
         * the rest.
         */
        fun getRumahSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                // An element whose value is null matches no branch and is simply skipped.
                when (pt.value) {
                    RUMAH -> return "1"
                }
            }
            return null
        }

        fun getApartmentSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    APARTMENT -> return "1"
                }
            }
            return null
        }

        fun getTanahtSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    TANAH -> return "1"
                }
            }
            return null
        }

        fun getRukoSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    RUKO -> return "1"
                }
            }
            return null
        }

        fun getPabrikSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    PABRIK -> return "1"
                }
            }
            return null
        }

        fun getKantorSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    KANTOR -> return "1"
                }
            }
            return null
        }

        fun getRuangUsahaSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    RUANG_USAHA -> return "1"
                }
            }
            return null
        }

        fun getGudangSelected( propertyTypes: ArrayList<PropertyType>): String? {
            for(pt in propertyTypes) {
                when (pt.value) {
                    GUDANG -> return "1"
                }
            }
            return null
        }

        /**
         * Same contract as the object-based helpers, but over bare integer codes. For example, [8]
         * yields "1" only from getGudangIdSelected among these eight, and an empty list yields
         * null from all of them.
         */
        fun getRumahIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    RUMAH -> return "1"
                }
            }
            return null
        }

        fun getApartmentIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    APARTMENT -> return "1"
                }
            }
            return null
        }

        fun getTanahtIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    TANAH -> return "1"
                }
            }
            return null
        }

        fun getRukoIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    RUKO -> return "1"
                }
            }
            return null
        }

        fun getPabrikIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    PABRIK -> return "1"
                }
            }
            return null
        }

        fun getKantorIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    KANTOR -> return "1"
                }
            }
            return null
        }

        fun getRuangUsahaIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    RUANG_USAHA -> return "1"
                }
            }
            return null
        }

        /**
         * Like its siblings, it returns on the first match, so the scan stops early and the rest
         * of the list is never visited.
         */
        fun getGudangIdSelected( propertyTypes: List<Int>): String? {
            for(pt in propertyTypes) {
                when (pt) {
                    GUDANG -> return "1"
                }
            }
            return null
        }
    }
}
