/*
 * First onboarding step: shows buy and rent purposes in two wrapping lists, collects the ticked
 * ones and hands them to LocationOnBoardingActivity. Both lists' listeners write into the same
 * selectedPurposes list and update the next button after each change. Skip rebuilds both lists,
 * disables next and empties the selection, then moves on with an empty list.
 */
package com.teldevik.modules.onboarding.purposing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.Purposes
import com.teldevik.databinding.ActivityOnBoardingBinding
import com.teldevik.modules.onboarding.location.LocationOnBoardingActivity

class PurposingOnBoardingActivity : BaseActivity() {

    lateinit var binding: ActivityOnBoardingBinding
    /**
     * Shared by both lists, in the order items were ticked; remove drops only the first equal
     * element.
     */
    var selectedPurposes: ArrayList<Purposes> = arrayListOf()

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, PurposingOnBoardingActivity::class.java)
            context?.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initViewsClicked()
    }

    private fun initViewsClicked() {
        binding.layoutButton.btnNext.setOnClickListener {
            LocationOnBoardingActivity.start(this, selectedPurposes)
        }

        binding.layoutButton.textSkip.setOnClickListener {
            // Clearing before leaving means that returning to this screen shows a disabled next
            // button and an empty selection.
            clearPurposingSelection()
            LocationOnBoardingActivity.start(this, arrayListOf())
        }
    }

    private fun clearPurposingSelection() {
        initBuyPurposes()
        initRentPurposes()
        binding.layoutButton.btnNext.isEnabled = false
        selectedPurposes.clear()
    }

    private fun initViews() {
        initBuyPurposes()
        initRentPurposes()
    }

    fun initNextbutton() {
        // Enabled exactly when at least one purpose is ticked; for example, ticking A then
        // unticking A leaves size 0 and disables it.
        binding.layoutButton.btnNext.isEnabled = selectedPurposes.isNotEmpty()
    }
    fun initBuyPurposes() {
        // ROW with WRAP lays items left to right and breaks onto a new line when a row is full.
        val manager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val adapter = PurposingAdapter(Purposes.getBuyPurposes(this))

        adapter.listener = object : PurposingAdapter.OnItemCheckedListener {
            override fun onCheckedItem(item: Purposes, isChecked: Boolean) {
                // add does not check for duplicates, so the list holds whatever sequence of check
                // events the adapter reports.
                if (isChecked) {
                    selectedPurposes.add(item)
                } else {
                    selectedPurposes.remove(item)
                }
                initNextbutton()
            }
        }

        binding.layoutBuyProperties.recyclerBuyProperties.layoutManager = manager
        binding.layoutBuyProperties.recyclerBuyProperties.adapter = adapter

    }

    fun initRentPurposes() {
        val manager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        // Same wiring as initBuyPurposes, differing only in the data source and the target list.
        val adapter = PurposingAdapter(Purposes.getRentPurposes(this))

        adapter.listener = object : PurposingAdapter.OnItemCheckedListener {
            override fun onCheckedItem(item: Purposes, isChecked: Boolean) {
                if (isChecked) {
                    selectedPurposes.add(item)
                } else {
                    selectedPurposes.remove(item)
                }
                initNextbutton()
            }
        }

        binding.layoutRentProperties.recyclerRentProperties.layoutManager = manager
        binding.layoutRentProperties.recyclerRentProperties.adapter = adapter
    }
}
