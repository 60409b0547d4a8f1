/*
 * Hosts the mortgage calculator fragment, optionally for a listing passed in the intent. onCreate
 * reads the listing's minimum price, logs a screen view and installs a MortgageFragment. When that
 * fragment closes, its callback runs addBackEventTracker. With a listing, the screen and close
 * events are tied to the property; without one, they use the Me-MortgageCalculator source.
 */
package com.teldevik.modules.mortgage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.databinding.ActivityMortgageBinding
import com.teldevik.modules.mortgage.fragment.MortgageFragment
import com.teldevik.tracker.Tracking

class MortgageActivity : BaseActivity() {
    lateinit var binding: ActivityMortgageBinding
    /**
     * Read lazily from the PROPERTIES extra; it is null when the activity was opened with
     * start(context) alone.
     */
    private val properties by lazy {
        intent.getSerializableExtra(PROPERTIES) as Properties?
    }
    /**
     * Stays 0.0 when there is no listing or the listing has no minimum price, and is passed to the
     * fragment as its starting value.
     */
    var price: Double = 0.0

    companion object {
        const val PROPERTIES = "properties"
        const val PRICE = "price"

        fun start(context: Context) {
            context.startActivity(Intent(context, MortgageActivity::class.java))
        }

        fun start(context: Context, data: Properties) {
            val intent = Intent(context, MortgageActivity::class.java)
            // Properties must be Serializable at runtime, otherwise this cast throws.
            intent.putExtra(PROPERTIES, data as java.io.Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMortgageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbarView.titleToolbar.text = resources.getString(R.string.title_mortgage)
            if (properties != null) {
                price = properties?.price?.minValue ?: 0.0
                Tracking.trackViewScreen(
                    "Mortgage",
                    "PDP-MortgageCalculator",
                    properties
                )
            } else {
                Tracking.trackViewScreen(
                    "Mortgage",
                    "Me-MortgageCalculator"
                )
            }
            val frag = MortgageFragment.newInstance(price)
            // The label comes from the fragment and is forwarded as the close event's label.
            frag.setBackListener(object : MortgageFragment.MortgageBackListener {
                override fun onFragmentClosed(label: String) {
                    addBackEventTracker(label)
                }
            })
            replaceFragment(
                frag
            )
        }
    }

    fun addBackEventTracker(label: String) {
        if (properties != null) {
            // The !! is safe because the lazy value was just checked for null and does not change
            // after that.
            val eventSource = TrackerConstant.EventSource.getMortgageEventSourceByPropertyType(
                properties!!
            )
            Tracking.trackEventAction(
                TrackerEventParam(
                    "close_mortgage",
                    "Listing Interactions",
                    "Mortgage Calculator Close",
                    label,
                    eventSource
                )
            )
        } else {
            Tracking.trackEventAction(
                TrackerEventParam(
                    "navigation",
                    "User",
                    "Mortgage Calculator Close",
                    label,
                    "Me-MortgageCalculator"
                )
            )
        }
    }

    override fun onBackPressed() {
        // With one back-stack entry left, the activity finishes directly instead of letting the
        // default handler pop it; otherwise the default back handling applies.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else
            super.onBackPressed()
    }
}
