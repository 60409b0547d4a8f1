/*
 * Builds text about the property types of a listing's primary project. Numeric type codes are
 * mapped to fixed capitalized names and joined with slashes for a TextView. Two other methods give
 * the first entry's formattedValue and the number of entries after the first.
 */
package com.teldevik.helpers

import android.widget.TextView
import com.teldevik.data.domain.models.Properties

object PrimaryProjectHelper {
    fun initProjectPropertyTypes(view: TextView, data: Properties) {
        view.text = getPrimaryProjectTypeText(data)
    }

    fun getSinglePrimaryProjectTypeText(data: Properties): String {
        return data.primaryProject?.projectPropertyTypes?.get(0)?.formattedValue.toString()
    }

    /**
     * Counts the entries after the first: 3 types give 2. Returns 0 when the project or its list
     * is null or empty.
     */
    fun getCountPrimaryProjectTypes(data: Properties): Int {
        if (data.primaryProject == null) return 0
        if(
            data.primaryProject?.projectPropertyTypes.isNullOrEmpty()
        ) return 0
        return data.primaryProject!!.projectPropertyTypes!!.size - 1
    }

    /**
     * For values [0, 1], index 0 adds "Rumah " then "/ ", and index 1 adds "Apartemen ", giving
     * "Rumah / Apartemen ".
     */
    fun getPrimaryProjectTypeText(data: Properties): String {
        var projectTypeList = ""
        data.primaryProject?.projectPropertyTypes?.forEachIndexed { index, attributes ->
            try {
                // A null value falls through to the else branch. If the conversion throws, the
                // exception is swallowed and that entry adds only its separator.
                when (attributes.value?.toInt()) {
                    0 -> {
                        projectTypeList += "rumah".capitalize() + " "
                    }
                    1 -> {
                        projectTypeList += "apartemen".capitalize() + " "
                    }
                    2 -> {
                        projectTypeList += "ruko".capitalize() + " "
                    }
                    5 -> {
                        projectTypeList += "tanah".capitalize() + " "
                    }
                    11 -> {
                        projectTypeList += "pabrik".capitalize() + " "
                    }
                    7 -> {
                        projectTypeList += "kantor".capitalize() + " "
                    }
                    8 -> {
                        projectTypeList += "gudang".capitalize() + " "
                    }
                    4 -> {
                        projectTypeList += "ruang-usaha".capitalize() + " "
                    }
                    else -> {
                        projectTypeList += "Residensial"
                    }
                }
            } catch (e: Exception) {
            }
            // "/ " follows every entry except the last one in the list.
            if (
                data.primaryProject == null
                ||
                data.primaryProject?.projectPropertyTypes == null
                ||
                index != data.primaryProject?.projectPropertyTypes?.size?.minus(1)
            ) {
                projectTypeList += "/ "
            }
        }

        return projectTypeList
    }

}
