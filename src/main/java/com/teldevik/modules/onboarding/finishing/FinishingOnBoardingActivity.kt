/*
 * Ends onboarding using the purposes and search filters passed as intent extras. If any purpose,
 * location or price was chosen, it marks the user as onboarded. Otherwise it swaps in a generic
 * welcome title and description. Both the next button and the back key forward to MainActivity
 * with the filters.
 */
package com.teldevik.modules.onboarding.finishing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.ActivityFinishingOnBoardingBinding
import com.teldevik.modules.main.MainActivity
import java.io.Serializable

class FinishingOnBoardingActivity : BaseActivity() {
    lateinit var binding: ActivityFinishingOnBoardingBinding

    /**
     * Lazily read, so it is null when the extra is absent, as with the start overload that takes
     * only a context.
     */
    val purposesList: ArrayList<Purposes>? by lazy {
        intent.getParcelableArrayListExtra(KEY_PURPOSES)
    }

    val filtersRequest: FindPropertiesByFiltersRequest? by lazy {
        intent.getSerializableExtra(KEY_FILTER_REQUEST) as FindPropertiesByFiltersRequest?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishingOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The generic welcome text is shown only when no purpose, location or price was picked
        if (purposesList?.isNotEmpty() == true) {
            // The onboarded flag is set only in these three branches. The welcome-text branch
            // leaves it untouched.
            preference.setOnBoarded(true)
        } else if (filtersRequest?.suggestionResult?.uuid?.isNotEmpty() == true) {
            preference.setOnBoarded(true)
        } else if ((filtersRequest?.minPrice?.value ?: 0.0) != 0.0 || (filtersRequest?.maxPrice?.value ?: 0.0) != 0.0) {
            preference.setOnBoarded(true)
        } else {
            binding.txtTitle.text = getString(R.string.welcome_to_rumah123_)
            binding.textDescription.text = getString(R.string.find_dream_property)
        }

        binding.btnNext.setOnClickListener {
            navigateToSRP()
        }
    }

    fun navigateToSRP() {
        MainActivity.start(this, true, filtersRequest)
    }

    /**
     * Back does not return to the previous step. It forwards to MainActivity exactly like the next
     * button.
     */
    override fun onBackPressed() {
        navigateToSRP()
    }

    companion object {
        private const val KEY_PURPOSES = "purposes"
        private const val KEY_FILTER_REQUEST = "filter-request"

        fun start(
            context: Context?,
            purposes: ArrayList<Purposes>?,
            filtersRequest: FindPropertiesByFiltersRequest?
        ) {
            val intent = Intent(context, FinishingOnBoardingActivity::class.java).apply {
                putParcelableArrayListExtra(KEY_PURPOSES, purposes)
                // The cast selects the Serializable overload of putExtra, matching the
                // getSerializableExtra read above. A null request is stored as a null extra.
                putExtra(KEY_FILTER_REQUEST, filtersRequest as Serializable?)
            }
            context?.startActivity(intent)
        }

        /**
         * No extras are attached, so both lazy fields resolve to null and the generic welcome text
         * is shown.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, FinishingOnBoardingActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
