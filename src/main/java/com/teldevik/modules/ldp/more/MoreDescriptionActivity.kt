/*
 * Displays a title and a long description passed in an Intent, and records a screen-view event.
 * Either start overload builds the Intent. onCreate reads the extras, fills the views, sends the
 * tracking event and then wires the back button. A missing title or description extra is shown as
 * "-".
 */
package com.teldevik.modules.ldp.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ActivityMoreDescriptionBinding
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.tracker.Tracking
import java.io.Serializable

class MoreDescriptionActivity : BaseActivity() {

    lateinit var binding: ActivityMoreDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initView()
    }

    private fun getIntentData() {
        val title = intent.getStringExtra(MoreDescriptionActivity.TITLE) ?: "-"
        val desc = intent.getStringExtra(MoreDescriptionActivity.DESC) ?: "-"
        // Only the four-argument start puts this extra, so after the three-argument start it is
        // null and tracking still runs with null.
        val propertyDetail = intent.getSerializableExtra(MoreDescriptionActivity.PROPERTY_INTENT) as Properties?

        initData(title, desc)
        addScreenTracker(propertyDetail)
    }

    private fun addScreenTracker(property: Properties?) {
        // This runs from getIntentData on every onCreate, so a recreated activity, for example
        // after rotation, sends the event again.
        Tracking.trackViewScreen(
            "Property|More Details",
            "PDP-More",
            property
        )
    }

    private fun initData(title: String, desc: String) {
        binding.titleText.text = title
        // The description goes through PropertiesHelper.initDescription rather than a plain text
        // assignment.
        PropertiesHelper.initDescription(binding.descriptionText, desc)
    }

    private fun initView() {
        binding.toolbar.back.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val TITLE = "title"
        const val DESC = "desc"
        const val PROPERTY_INTENT = "property-intent"

        /**
         * Used when no property is at hand; the opened screen then tracks with a null property.
         */
        fun start(context: Context?, title: String, desc: String) {
            if (context == null) return
            Intent(context, MoreDescriptionActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(DESC, desc)
            }.run { context?.startActivity(this) }
        }

        fun start(context: Context?, title: String, desc: String, property: Properties) {
            if (context == null) return
            Intent(context, MoreDescriptionActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, which matches the
                // getSerializableExtra read in getIntentData.
                putExtra(PROPERTY_INTENT, property as Serializable)
                putExtra(TITLE, title)
                putExtra(DESC, desc)
            }.run { context?.startActivity(this) }
        }
    }
}
