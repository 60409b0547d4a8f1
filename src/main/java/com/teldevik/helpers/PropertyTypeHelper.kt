/*
 * Defines the selectable property categories and answers questions about which of them are
 * selected. getPropertyTypes builds a new list in which each entry carries a localized label, a
 * numeric code and an icon. The extension functions filter such a list by isSelected and test the
 * codes of the selected entries, so their answers only make sense on lists that use the same
 * numbering. Because the extensions are declared inside the object, callers must import them or
 * call them within the object's scope.
 */
package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.PropertyType

object PropertyTypeHelper {
    /**
     * List order differs from code order: land (code 5) sits third, and the codes skip 3, 6, 9 and
     * 10. The checks below match on these codes, never on list positions.
     */
    fun getPropertyTypes(context: Context, isNoSelectedType: Boolean = false) =
        ArrayList<PropertyType>().apply {
            add(PropertyType(context.getString(R.string.houses), context.getString(R.string.houses), 0, iconId = R.drawable.ic_type_house))
            add(PropertyType(context.getString(R.string.apartments), context.getString(R.string.apartments), 1, iconId = R.drawable.ic_type_apt))
            add(PropertyType(context.getString(R.string.land), context.getString(R.string.land), 5, iconId = R.drawable.ic_type_land))
            add(PropertyType(context.getString(R.string.ruko), context.getString(R.string.ruko), 2, iconId = R.drawable.ic_type_ruko))
            add(PropertyType(context.getString(R.string.pabrik), context.getString(R.string.pabrik), 11, iconId = R.drawable.ic_type_gudang))
            add(PropertyType(context.getString(R.string.offices), context.getString(R.string.offices), 7, iconId = R.drawable.ic_type_office))
            add(PropertyType(context.getString(R.string.ruang_usaha), context.getString(R.string.ruang_usaha), 4, iconId = R.drawable.ic_type_ruang_usaha))
            add(PropertyType(context.getString(R.string.gudang), context.getString(R.string.gudang), 8, iconId = R.drawable.ic_type_gudang))
        }

    /**
     * Returns a new List holding only the entries whose isSelected flag is set. When nothing is
     * selected it is empty, and every check below then returns false.
     */
    fun ArrayList<PropertyType>.getSelectedItems() = this.filter { it.isSelected }

    fun ArrayList<PropertyType>.isConsistResidensials(): Boolean {
        this.getSelectedItems().forEach {
            // Codes 0 and 1 are the ones given to houses and apartments above. This is therefore
            // true exactly when isConsistHouses or isConsistApartment would be.
            if ((it.value == 1 || it.value == 0)) {
                return true
            }
        }

        return false
    }

    fun ArrayList<PropertyType>.isConsistApartment(): Boolean {
        val list = this.getSelectedItems()
        list.forEach {
            if (it.value == 1) {
                return true
            }
        }

        return false
    }

    fun ArrayList<PropertyType>.isConsistLanded(): Boolean {
        val list = this.getSelectedItems()
        list.forEach {
            if (it.value == 5) {
                return true
            }
        }

        return false
    }

    fun ArrayList<PropertyType>.isConsistHouses(): Boolean {
        val list = this.getSelectedItems()
        list.forEach {
            if (it.value == 0) {
                return true
            }
        }

        return false
    }

    fun ArrayList<PropertyType>.isConsistCommercials(): Boolean {
        val list = this.getSelectedItems()
        list.forEach {
            // ruko, pabrik, offices, ruang usaha, gudang
            if (it.value == 2 || it.value == 11 || it.value == 7 || it.value == 4 || it.value == 8) {
                return true
            }
        }

        return false
    }
}
