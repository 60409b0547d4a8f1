package com.teldevik.modules.onboarding.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Purposes
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.ActivityLocationOnBoardingBinding
import com.teldevik.modules.onboarding.price.PriceOnboardingActivity

/**
 * Onboarding step that picks the location. It hosts the onboarding graph (the chosen location and
 * the location search) and then opens the price step.
 */
class LocationOnBoardingActivity : BaseActivity() {

    lateinit var binding: ActivityLocationOnBoardingBinding

    val purposesList: ArrayList<Purposes>? by lazy {
        intent.getParcelableArrayListExtra<Purposes>(KEY_PURPOSES)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * A null suggestion skips the location: the request then searches the whole country.
     */
    fun navigateToPrice(suggestionResult: SuggestionResult?) {
        val filtersRequest = FindPropertiesByFiltersRequest()
        if (suggestionResult != null) {
            filtersRequest.suggestionResult = suggestionResult
            filtersRequest.location = suggestionResult.location
            if (suggestionResult.isLocationKind()) {
                filtersRequest.locations = listOfNotNull(suggestionResult.uuid)
            }
        }
        // Each purpose carries the location, so the saved searches are titled with it.
        purposesList?.forEach { it.suggestionResult = suggestionResult }
        PriceOnboardingActivity.start(this, purposesList, filtersRequest)
    }

    companion object {
        private const val KEY_PURPOSES = "purposes"

        fun start(context: Context?, selectedPurposes: ArrayList<Purposes>) {
            if (context == null) return
            val intent = Intent(context, LocationOnBoardingActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_PURPOSES, selectedPurposes)
            context?.startActivity(intent)
        }
    }
}
