/*
 * Builds the two fixed facility lists used by the filter screen. Each entry pairs a drawable, a
 * label resolved through the given Context, and an EnumFacilities value. Every call creates a new
 * ArrayList, so a caller can change its copy without affecting later calls. The order of the add
 * calls is the order of the list.
 */
package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.modules.srp.filter.v2.facilities.Facilities

object FacilitiesHelper {
    /**
     * Returns five entries in this order: AC, phone line, swimming pool, park, CCTV. Labels are
     * read from resources at call time, so they follow the locale of the Context that is passed
     * in.
     */
    fun getHouseFacilities(context: Context): ArrayList<Facilities> {
        val facilities: ArrayList<Facilities> = ArrayList()

        facilities.add(
            Facilities(
                R.drawable.ic_ac,
                context.getString(R.string.ac),
                enumFacilities = EnumFacilities.AC
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_phone,
                context.getString(R.string.phone_lines),
                enumFacilities = EnumFacilities.PHONE_LINE
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_pool,
                context.getString(R.string.swimming_pool),
                enumFacilities = EnumFacilities.SWIMMING_POOL
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_park,
                context.getString(R.string.park),
                enumFacilities = EnumFacilities.PARK
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_cctv,
                context.getString(R.string.cctv),
                enumFacilities = EnumFacilities.CCTV
            )
        )

        return facilities
    }

    /**
     * Returns four entries in this order: security, mosque, jogging track, swimming pool.
     * SWIMMING_POOL uses the same drawable and string as in getHouseFacilities, so a list that
     * joins both results holds two pool entries.
     */
    fun getResidentialFacilities(context: Context): ArrayList<Facilities> {
        val facilities: ArrayList<Facilities> = ArrayList()

        facilities.add(
            Facilities(
                R.drawable.ic_filter_security,
                context.getString(R.string.security),
                enumFacilities = EnumFacilities.SECURITY
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_mosque,
                context.getString(R.string.mosque),
                enumFacilities = EnumFacilities.MOSQUE
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_jogging,
                context.getString(R.string.jogging_track),
                enumFacilities = EnumFacilities.JOGGING_TRACK
            )
        )

        facilities.add(
            Facilities(
                R.drawable.ic_filter_pool,
                context.getString(R.string.swimming_pool),
                enumFacilities = EnumFacilities.SWIMMING_POOL
            )
        )

        return facilities
    }
}
