/*
 * Converts search-filter state into text and widget state for filter screens, and restores a
 * filter object from its encoded form. The min/max helpers pick between a placeholder string and
 * an option's own label. getFilterText walks a SearchRequest in a fixed group order and builds one
 * summary line from Android string resources. resetTextView puts a filter chip back to its default
 * style. Nothing is kept between calls: each method reads only its arguments and app resources.
 */
package com.teldevik.helpers

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import co.telnebex.nicoandroid.utils.decodeBase64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldevik.R
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.request.search.FilterRequest
import com.teldevik.data.domain.request.search.SearchRequest

object FilterHelper {

    /**
     * Shows the R.string.min placeholder when the price value equals 0.0, which is treated as an
     * empty minimum; any other value shows the price's own label.
     */
    fun initMinPrice(view: TextView, price: PriceType) {
        val isMinEmpty = price.value?.equals(0.0)
        view.text = if (isMinEmpty!!) {
            view.context.getText(R.string.min)
        } else {
            price.label
        }
    }

    /**
     * Same rule as initMinPrice, except that a 0.0 value shows the R.string.max placeholder.
     */
    fun initMaxPrice(view: TextView, price: PriceType) {
        val isMaxEmpty = price.value?.equals(0.0)
        view.text = if (isMaxEmpty!!) {
            view.context.getText(R.string.max)
        } else {
            price.label
        }
    }

    /**
     * A size value of 0 shows the min placeholder; any other value shows the size's label.
     */
    fun initMinSize(view: TextView, size: PropertySize) {
        view.text = if (size.value == 0) {
            view.context.getText(R.string.min)
        } else {
            size.label
        }
    }

    /**
     * Only the exact value 7000 shows the max placeholder, so 6999 shows its label and 7000 shows
     * R.string.max.
     */
    fun initMaxSize(view: TextView, size: PropertySize) {
        view.text = if (size.value == 7000) {
            view.context.getText(R.string.max)
        } else {
            size.label
        }
    }

    /**
     * Returns "" when item is null or nothing is set. Groups come in a fixed order: price,
     * bedroom, bathroom, price type, launch status, property types, land size, building size, land
     * titles, furnishing, features, rooms, verified. Groups are split by " | " and items inside
     * one group by ", ". For example, a filled min price with no max and bedroom "2" gives the "Di
     * atas" price text, then " | ", then "2" followed by the bedroom string.
     */
    fun getFilterText(context: Context, item: SearchRequest?): String {
        var result = ""
        var hasBathroomItem: Boolean

        // The item's own isMinPriceFilled and isMaxPriceFilled decide the case. Both filled gives
        // "min - max", only min gives the "Di atas" prefix, only max gives the "Di bawah" prefix,
        // and neither adds nothing.
        if (item?.isMinPriceFilled() == true) {
            result += if (item.isMaxPriceFilled()) {
                "${item.minPrice} - ${item.maxPrice}"
            } else {
                "Di atas ${item.minPrice}"
            }
        } else if (item?.isMaxPriceFilled() == true) {
            result += "Di bawah ${item.maxPrice}"
        }

        // bedroom is compared as text, so null, "0" and the literal string "null" are all skipped.
        if (item?.bedroom != null &&
            item.bedroom != "0" &&
            item.bedroom != "null"
        ) {
            // A group opens with " | " only when something is already written, so the summary
            // never starts with a separator.
            if (result != "") {
                result = "$result | "
            }

            if (item.bedroom != "0") {
                result += "${item.bedroom} " + context.getString(R.string.bedroom)
            }
        }

        if (item?.bathroom != null &&
            item.bathroom != "0" &&
            item.bathroom != "null"
        ) {
            if (result != "") {
                result = "$result | "
            }

            if (item.bathroom != "0") {
                result += "${item.bathroom} " + context.getString(R.string.bathroom)
            }
        }

        // priceType 0 adds the R.string.dijual label and 1 adds the R.string.disewa label.
        if (item?.priceType != null) {
            if (result != "") {
                result = "$result | "
            }

            if (item.priceType == 0) {
                result += context.getString(R.string.dijual)
            } else if (item.priceType == 1) {
                result += context.getString(R.string.disewa)
            }
        }

        // true adds new_property and false adds property_second; null skips the group.
        if (item?.isNewLaunch != null) {
            if (result != "") {
                result = "$result | "
            }

            if (item.isNewLaunch == true) {
                result += " " + context.getString(R.string.new_property)
            } else {
                result += " " + context.getString(R.string.property_second)
            }
        }

        // Tracks whether a property type has already been written, so later types are joined with
        // ", " and do not open a new " | " group.
        var hasTypeItem = false

        // Each property-type field is shown when it is non-null; its value itself is never read.
        if (item?.rumah != null) {
            if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.houses)
            hasTypeItem = true
        }

        if (item?.apartment != null) {
            // Comma when this type follows another type, " | " when it follows an earlier group,
            // and nothing when the summary is still empty.
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.apartments)
            hasTypeItem = true
        }

        if (item?.tanah != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.tanah)
            hasTypeItem = true
        }

        if (item?.ruko != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.ruko)
            hasTypeItem = true
        }

        if (item?.pabrik != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.pabrik)
            hasTypeItem = true
        }

        if (item?.kantor != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.perkantoran)
            hasTypeItem = true
        }

        if (item?.ruangUsaha != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.ruang_usaha)
            hasTypeItem = true
        }

        // gudang is the last type checked, so it does not need to update hasTypeItem.
        if (item?.gudang != null) {
            result = if (hasTypeItem) "${result}, " else if (result != "") "${result} | " else result
            result += " " + context.getString(R.string.gudang)
        }

        // Land size follows the same min/max cases as price, with the "LT." prefix and the
        // square_meter suffix.
        if (item?.isMinLandSizeFilled() == true) {
            if (result != "") {
                result = "$result | "
            }
            result += if (item.isMaxLandSizeFilled()) {
                "LT. ${item.minLandSize} - ${item.maxLandSize} " + context.getString(R.string.square_meter)
            } else {
                "LT. Di atas ${item.minLandSize} " + context.getString(R.string.square_meter)
            }
        } else if (item?.isMaxLandSizeFilled() == true) {
            if (result != "") {
                result = "$result | "
            }
            result += "LT. Di bawah ${item.maxLandSize} " + context.getString(R.string.square_meter)
        }

        // Building size repeats the land-size cases with the "LB." prefix.
        if (item?.isMinBuildingSizeFilled() == true) {
            if (result != "") {
                result = "$result | "
            }
            result += if (item.isMaxBuildingSizeFilled()) {
                "LB. ${item.minBuildingSize} - ${item.maxBuildingSize} " + context.getString(R.string.square_meter)
            } else {
                "LB. Di atas ${item.minBuildingSize} " + context.getString(R.string.square_meter)
            }
        } else if (item?.isMaxBuildingSizeFilled() == true) {
            if (result != "") {
                result = "$result | "
            }
            result += "LB. Di bawah ${item.maxBuildingSize} " + context.getString(R.string.square_meter)
        }

        // Land titles form their own comma-joined group, using the same first-item and separator
        // rule as the property types.
        var hasLandTitleItem = false

        if (item?.SHM != null) {
            if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.shm)
            hasLandTitleItem = true
        }

        if (item?.HGB != null) {
            if (hasLandTitleItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.hgb)
            hasLandTitleItem = true
        }

        if (item?.hakPakai != null) {
            if (hasLandTitleItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.hak_pakai)
            hasLandTitleItem = true
        }

        if (item?.hakSewa != null) {
            if (hasLandTitleItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.hak_sewa)
            hasLandTitleItem = true
        }

        if (item?.lainnya != null) {
            if (hasLandTitleItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.other)
        }

        // Furnishing options form another comma-joined group; any non-null field is shown.
        var hasFurnishItem = false

        if (item?.furnished != null) {
            if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.furnished)
            hasFurnishItem = true
        }

        if (item?.semiFurnished != null) {
            if (hasFurnishItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.semi_furnished)
            hasFurnishItem = true
        }

        if (item?.unFurnished != null) {
            if (hasFurnishItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.unfurnished)
        }

        // Feature group flag. The first feature present opens the group with " | ".
        var hasFeatureItem = false

        if (item?.ac != null) {
            if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.ac)
            hasFeatureItem = true
        }

        if (item?.phoneLines != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.phone_lines)
            hasFeatureItem = true
        }

        if (item?.swimmingPool != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.swimming_pool)
            hasFeatureItem = true
        }

        if (item?.park != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.park)
            hasFeatureItem = true
        }

        if (item?.cctv != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.cctv)
            hasFeatureItem = true
        }

        if (item?.security != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.security)
            hasFeatureItem = true
        }

        if (item?.mosque != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.mosque)
            hasFeatureItem = true
        }

        // joggingTrack is the last feature checked, so it does not set hasFeatureItem.
        if (item?.joggingTrack != null) {
            if (hasFeatureItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.jogging_track)
        }

        // Unlike the earlier groups, maidBedroom, maidBathroom and paidListing show only when
        // their value is true, not just non-null.
        var hasRoomItem = false
        if (item?.maidBedroom != null && item.maidBedroom == true) {
            if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.maid_bedroom)
            hasRoomItem = true
        }

        if (item?.maidBathroom != null && item.maidBathroom == true) {
            if (hasRoomItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.maid_bathroom)
            hasRoomItem = true
        }

        // Both branches set hasBathroomItem. It is true when the paid label is written, and
        // otherwise it copies hasRoomItem, so verified joins with ", " whenever any room-group
        // item was written.
        if (item?.paidListing != null && item.paidListing == true) {
            if (hasRoomItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }

            result += " " + context.getString(R.string.paid)
            hasBathroomItem = true
        } else {
            hasBathroomItem = hasRoomItem
        }

        // With paidListing and verified both true, verified follows the paid label after a comma.
        // With no room-group item written, verified opens its own " | " group, unless the summary
        // is still empty.
        if (item?.verified == true) {
            if (hasBathroomItem) {
                result = "$result, "
            } else if (result != "") {
                result = "$result | "
            }
            result += " ${context.getString(R.string.verified)}"
        }

        return result
    }

    /**
     * Puts back the default PropertyTypeFilter text appearance and then the rounded bordered
     * background; a null textView makes both steps do nothing.
     */
    fun resetTextView(textView: TextView?) {
        textView?.let {
            TextViewCompat.setTextAppearance(it, R.style.PropertyTypeFilter_Default)
        }
        textView?.background = textView?.context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.bg_edittext_rounded_bordered
            )
        }
    }

    /**
     * Restores a FilterRequest from a Base64 string that holds JSON.
     */
    fun getFindPropertiesByRequestByFilterEncoded(filterEncoded: String?): FilterRequest? {
        // The literal text "null" is treated the same as a real null.
        if (filterEncoded == null || filterEncoded == "null") return null

        return try {
            val encodedFindMeAgent = filterEncoded.decodeBase64()
            // The anonymous TypeToken subclass captures the FilterRequest type for Gson.
            val type =
                object : TypeToken<FilterRequest>() {}.type
            Gson().fromJson(encodedFindMeAgent, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
