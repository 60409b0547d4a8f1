/*
 * Hosts the property search filter screen as a tabbed pager, with toolbar buttons for reset and
 * close. onCreate inflates the layout, injects the presenter through a lazily built Dagger
 * component and binds the view, then wires up the pager and the clicks. An optional search request
 * in the launching intent is handed to the tab adapter and picks the starting tab. Confirming a
 * reset calls two listeners, which must be assigned before the dialog's positive button is
 * pressed. Tab switches, resets and closing are reported to the presenter for tracking.
 */
package com.teldevik.modules.srp.filter

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseApplication
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.databinding.ActivityFilterBinding
import com.teldevik.modules.srp.SearchResultFragment
import com.teldevik.modules.srp.filter.di.DaggerFilterComponent
import com.teldevik.modules.srp.filter.di.FilterComponent
import com.teldevik.modules.srp.filter.di.FilterModule
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class FilterActivity : BaseActivity(), FilterContract.View {

    @Inject
    lateinit var presenter: FilterPresenter
    lateinit var binding: ActivityFilterBinding
    private var resetAlertDialog: AlertDialog? = null

    interface OnResetFilterListener {
        fun onResetFilter()
    }

    /**
     * These are lateinit, so if either is still unset when the reset dialog is confirmed, the call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var resetSaleFilterListener: OnResetFilterListener
    lateinit var resetRentFilterListener: OnResetFilterListener

    /**
     * Built on first access, which is the inject call in onCreate. The cast requires the
     * application to be a BaseApplication.
     */
    val component: FilterComponent by lazy {
        DaggerFilterComponent.builder()
            .appComponent((application as BaseApplication).appComponent)
            .activity(this)
            .plus(FilterModule())
            .build()
    }

    companion object {
        const val FILTER_REQ = 99
        const val FILTER_INTENT = "data.filter.intent"
        /**
         * These are the page indexes of the two filter tabs, and onPageSelected compares the
         * selected position against FILTER_TYPE_DIJUAL.
         */
        const val FILTER_TYPE_DIJUAL = 0
        const val FILTER_TYPE_DISEWA = 1

        const val SIZE_TYPE_BUILDING = 0;
        const val SIZE_TYPE_LAND = 1

        fun start(fragment: SearchResultFragment) {

            val intent = Intent(fragment.context, FilterActivity::class.java)
            fragment.startActivityForResult(intent, FILTER_REQ)

        }

        /**
         * The request goes in as a Serializable extra under FILTER_INTENT, and
         * getRequestIntentData reads it back to choose the first page.
         */
        fun start(fragment: SearchResultFragment, filtersRequest: FindPropertiesByFiltersRequest) {

            val intent = Intent(fragment.context, FilterActivity::class.java)
            intent.putExtra(FILTER_INTENT, filtersRequest)
            fragment.startActivityForResult(intent, FILTER_REQ)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before bindView, because presenter is lateinit and is set only by this
        // injection.
        component.inject(this)
        presenter.bindView(this)

        initView()
        initViewOnClicked()

        addScreenTracker()
    }

    private fun addScreenTracker() {

        Tracking.trackViewScreen("Property|Search Filter", "Filter")

    }

    private fun getRequestIntentData(): FindPropertiesByFiltersRequest? =
        intent.getSerializableExtra(FILTER_INTENT) as FindPropertiesByFiltersRequest?

    private fun initViewOnClicked() {
        binding.toolbar.reset.setOnClickListener {
            showDialogResetFilter()
        }

        binding.toolbar.close.setOnClickListener {
            presenter.onCloseClicked()
        }
    }

    private fun showDialogResetFilter(){
        // The dialog is built once and reused, and later taps only show it if it is not already
        // visible.
        if (resetAlertDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.reset_filter_title))
                builder.setMessage(getString(R.string.reset_filter_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    resetSaleFilterListener.onResetFilter()
                    resetRentFilterListener.onResetFilter()

                    //track
                    presenter.eventTrackResetFilter()
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            resetAlertDialog = builder.create()
        }

        resetAlertDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish call, from any path, after the activity has been told to finish.
        presenter.eventTrackCloseFilter()
    }

    private fun initView() {
        val request = getRequestIntentData()

        val adapter = FilterTabAdapter(request, this, supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPagerFilter.setAdapter(adapter)
        // Keeps up to two pages on each side of the current one alive, so switching within that
        // range does not recreate their fragments.
        binding.viewPagerFilter.setOffscreenPageLimit(2)
        binding.viewPagerFilter.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is tracked as a buy tab tap, and any other position as a rent tab
                // tap.
                if (position == FILTER_TYPE_DIJUAL)
                    presenter.eventTrackBuyTapFilter()
                else
                    presenter.eventTrackRentTapFilter()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayoutFilter.setupWithViewPager(binding.viewPagerFilter)

        // default pager
        initDefaultPager(request)

    }

    private fun initDefaultPager(request: FindPropertiesByFiltersRequest?) {
        // With no request in the intent, the pager stays on index 0.
        if (request == null) return

        // Only the first price type decides the tab. A value of 1 selects index 1
        // (FILTER_TYPE_DISEWA), and any other value leaves index 0. For example, priceTypes [1]
        // opens on the second tab.
        val priceType = request.priceTypes[0] as Int
        if (priceType == 1)
            binding.viewPagerFilter.setCurrentItem(1)
    }
}
