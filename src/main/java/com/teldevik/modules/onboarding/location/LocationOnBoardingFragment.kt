/*
 * Builds the onboarding location step. The suggestion argument fills a read-only field and enables
 * Next, which hands it to the hosting LocationOnBoardingActivity. Skip hands over null, and Back
 * finishes the activity.
 */
package com.teldevik.modules.onboarding.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import com.teldevik.R
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.databinding.FragmentLocationOnBoardingBinding

/**
 * Shows the location chosen in the location search (the search returns here with it as an
 * argument). Tapping the field opens the search.
 */
class LocationOnBoardingFragment : BaseFragmentV2<FragmentLocationOnBoardingBinding>() {

    /**
     * Read once, on first use in onViewCreated. A missing bundle or key gives null, which leaves
     * the field empty and Next disabled.
     */
    private val suggestionResult: SuggestionResult? by lazy {
        arguments?.getSerializable(getString(R.string.args_suggestion_result)) as SuggestionResult?
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLocationOnBoardingBinding {
        return FragmentLocationOnBoardingBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearchLocation.setText(suggestionResult?.title)
        // Without focus, a tap reaches the click listener and does not open the keyboard.
        binding.etSearchLocation.isFocusable = false
        binding.etSearchLocation.setOnClickListener {
            // Opens the search by destination id; the search later returns here with the chosen
            // suggestion as an argument.
            findNavController().navigate(R.id.inputLocationFragment)
        }
        binding.back.setOnClickListener { activity?.finish() }

        binding.layoutButton.btnNext.isEnabled = suggestionResult != null
        // With no host activity the safe call does nothing.
        binding.layoutButton.btnNext.setOnClickListener {
            (activity as LocationOnBoardingActivity?)?.navigateToPrice(suggestionResult)
        }
        binding.layoutButton.textSkip.setOnClickListener {
            (activity as LocationOnBoardingActivity?)?.navigateToPrice(null)
        }
    }
}
