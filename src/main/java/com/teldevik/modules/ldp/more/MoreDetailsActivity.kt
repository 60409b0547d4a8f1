/*
 * Shows the extra details of one listing on its own screen. start() puts the listing into the
 * launch intent as a Serializable extra. onCreate inflates the binding, wires the back button,
 * then reads that extra back. The screen view is tracked, and each detail row is either filled by
 * a helper or hidden. A row is hidden whenever its source object or that object's formatted value
 * is null, and is filled otherwise.
 */
package com.teldevik.modules.ldp.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ActivityMoreDetailsBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.tracker.Tracking
import java.io.Serializable

class MoreDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityMoreDetailsBinding

    companion object {
        const val PROPERTY_INTENT = "property-intent"

        /**
         * A null context makes this return without launching anything. The cast to Serializable
         * selects the putExtra overload that stores the listing as a serialized object.
         */
        fun start(context: Context?, property: Properties) {
            if (context == null) return
            val intent = Intent(context, MoreDetailsActivity::class.java)
            intent.putExtra(PROPERTY_INTENT, property as Serializable)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initAttributes run, because touching
        // the lateinit field earlier throws.
        binding = ActivityMoreDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        getIntentData()
    }

    private fun getIntentData() {
        // This is null when the screen was opened without the extra. The screen view is still
        // tracked with a null listing, but initAttributes is skipped, so every row keeps its
        // layout default.
        val property = intent.getSerializableExtra(PROPERTY_INTENT) as Properties?
        addScreenTracker(property)

        property?.let { initAttributes(it) }
    }

    private fun initAttributes(property: Properties) {
        val attribute = property.attributes

        // Every row below follows this guard. For example, floors being present with a null
        // formattedValue still hides layoutFloors, so the helper is only called with a displayable
        // value.
        if (property.originId == null || property.originId?.formattedValue == null)
            binding.layoutListingId.setVisible(false)
        else
            PropertiesHelper.initListingId(binding.listingId, property)

        if (attribute?.floors == null || attribute.floors?.formattedValue == null)
            binding.layoutFloors.setVisible(false)
        else
            AttributesHelper.initFloors(binding.floors, property)

        if (property.propertyType == null || property.propertyType?.formattedValue == null)
            binding.layoutPropertyType.setVisible(false)
        else
            PropertiesHelper.initPropertyType(binding.propertyType, property)

        if (attribute?.furnishing == null || attribute.furnishing?.formattedValue == null)
            binding.layoutFurnishing.setVisible(false)
        else
            AttributesHelper.initFurnishing(binding.furnishing, property)

        if (attribute?.conditions == null || attribute.conditions?.formattedValue == null)
            binding.layoutCondition.setVisible(false)
        else
            AttributesHelper.initCondition(binding.propertyCondition, property)

        if (attribute?.certification == null || attribute.certification?.formattedValue == null)
            binding.layoutCertificate.setVisible(false)
        else
            AttributesHelper.initCertificate(binding.certificate, property)

        if (attribute?.maidBedRooms == null || attribute.maidBedRooms?.formattedValue == null)
            binding.layoutMaidRoom.setVisible(false)
        else
            AttributesHelper.initMaidBedrooms(binding.maidRoom, property)

        if (attribute?.maidBathRooms == null || attribute.maidBathRooms?.formattedValue == null)
            binding.layoutMaidBathRoom.setVisible(false)
        else
            AttributesHelper.initMaidBathrooms(binding.maidBathRoom, property)

        // Unlike the other attribute rows, the electricity helper receives the attributes object
        // rather than the whole listing. The guard has already proved that object non-null.
        if (attribute?.electricity == null || attribute.electricity?.formattedValue == null)
            binding.layoutElectricity.setVisible(false)
        else
            AttributesHelper.initElectricity(binding.electricity, property.attributes)

        // The published-date row checks time.created instead of a formatted value, so a present
        // time object with no creation time still hides the row.
        if (property.time == null || property.time?.created == null)
            binding.layoutPublishedDate.setVisible(false)
        else
            TimeHelper.initPostingDate(binding.postingDate, property)
    }

    private fun initView() {
        binding.toolbar.back.setOnClickListener { finish() }
    }

    private fun addScreenTracker(property: Properties?) {
        // These are the same screen name and content type that MoreDetailsDialog reports. The two
        // screens are therefore tracked as the same view.
        val screenName = "Property|More Details"
        val contentType = "PDP-More"
        Tracking.trackViewScreen(
            screenName,
            contentType,
            property
        )
    }
}
