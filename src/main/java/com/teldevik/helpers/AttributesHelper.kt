/*
 * Writes property attributes into TextViews and switches ConstraintLayout visibility. Each text
 * setter reads one attribute's formattedValue and shows "-" when the Attributes object, the
 * attribute or its value is null. The variants differ only in decoration: a resource label before
 * a colon, a format template, or a fixed LT or LB prefix or suffix. Setters taking Properties
 * accept a nullable view, and the visibility helpers hide a row when its value is null or empty.
 */
package com.teldevik.helpers

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.teldevik.R
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.Properties

object AttributesHelper {

    /**
     * Joins the completion_date label and the value with a colon, so a null completionDate gives
     * the label followed by ": -".
     */
    fun initCompletionDate(view: TextView, attributes: Attributes?) {
        val stringTemplate = view.context.getString(R.string.completion_date)
        val contentString = "${attributes?.completionDate?.formattedValue ?: "-"}"
        view.text = "$stringTemplate: $contentString"
    }

    fun initCompletionDatePdp(view: TextView, attributes: Attributes?) {
        view.text = attributes?.completionDate?.formattedValue ?: "-"
    }

    /**
     * The value, or "-", is passed as the single argument to the format_finishing_date template.
     */
    fun initCompletionDateSrp(view: TextView, attributes: Attributes?) {
        val stringTemplate = view.context.resources.getString(R.string.format_finishing_date)
        val contentString = "${attributes?.completionDate?.formattedValue ?: "-"}"
        view.text = String.format(stringTemplate, contentString)
    }

    fun initLandSize(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.landSize?.formattedValue ?: "-"}"
    }

    /**
     * A missing value still gets the suffix, giving "- LT".
     */
    fun initLandSizeWithTextEnd(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.landSize?.formattedValue ?: "-"} LT"
    }

    /**
     * Prefix form of the land size, e.g. a formattedValue of "120" gives "LT: 120".
     */
    fun initLandSizeWithText(view: TextView, attributes: Attributes?) {
        view.text = "LT: ${attributes?.landSize?.formattedValue ?: "-"}"
    }

    fun initBuildingSize(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.buildingSize?.formattedValue ?: "-"}"
    }

    fun initBuildingSizeWithText(view: TextView, attributes: Attributes?) {
        view.text = "LB: ${attributes?.buildingSize?.formattedValue ?: "-"}"
    }

    fun initBuildingSizeWithTextEnd(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.buildingSize?.formattedValue ?: "-"} LB"
    }

    fun initBedroom(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.bedrooms?.formattedValue ?: "-"}"
    }

    fun initBathrooms(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.bathrooms?.formattedValue ?: "-"}"
    }

    fun initGarage(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.garages?.formattedValue ?: "-"}"
    }

    fun initAvailableTypes(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.totalUnits?.formattedValue ?: "-"}"
    }

    /**
     * Same value as initAvailableTypes, but passed through the format_available_types template.
     */
    fun initAvailableTypesSrp(view: TextView, attributes: Attributes?) {
        val stringTemplate = view.context.resources.getString(R.string.format_available_types)
        val contentString = "${attributes?.totalUnits?.formattedValue ?: "-"}"
        view.text = String.format(stringTemplate, contentString)
    }

    fun initElectricity(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.electricity?.formattedValue ?: "-"}"
    }

    fun initPhoneLines(view: TextView, attributes: Attributes?) {
        view.text = "${attributes?.phoneLines?.formattedValue ?: "-"}"
    }

    /**
     * A null view makes this a no-op; the Properties itself must be non-null, though its
     * attributes may be null.
     */
    fun initFurnishing(view: TextView?, property: Properties) {
        view?.run {
            text = "${property.attributes?.furnishing?.formattedValue ?: "-"}"
        }
    }

    fun initCondition(view: TextView?, property: Properties) {
        view?.run {
            text = "${property.attributes?.conditions?.formattedValue ?: "-"}"
        }
    }

    fun initCertificate(view: TextView?, property: Properties) {
        view?.run {
            text = "${property.attributes?.certification?.formattedValue ?: "-"}"
        }
    }

    fun initMaidBedrooms(view: TextView?, property: Properties) {
        view?.run {
            text = "${property.attributes?.maidBedRooms?.formattedValue ?: "-"}"
        }
    }

    fun initMaidBathrooms(view: TextView?, property: Properties) {
        view?.run {
            text = "${property.attributes?.maidBathRooms?.formattedValue ?: "-"}"
        }
    }

    fun initFloors(view:TextView?,property: Properties){
        view?.run {
            text = "${property.attributes?.floors?.formattedValue ?: "-"}"
        }
    }

    /**
     * Only null or "" hides the layout; a blank string such as " " still makes it visible.
     */
    fun initViewVisibility(layout: ConstraintLayout, formattedValue: String?) {
        layout.visibility = if (formattedValue.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Type 0 or 15 hides the row before bathrooms are checked; otherwise the bathrooms value
     * decides, e.g. type 3 with "2" is VISIBLE and type 3 with "" is GONE. A null property leads
     * to a null value and so to GONE.
     */
    fun initBathroomVisibility(layout: ConstraintLayout, property: Properties?) {
        val type = property?.propertyType?.value
        println("propert type:$type")
        val visibility = when {
            (type == 0 || type == 15) -> View.GONE
            property?.attributes?.bathrooms?.formattedValue.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        layout.visibility = visibility
    }

}
