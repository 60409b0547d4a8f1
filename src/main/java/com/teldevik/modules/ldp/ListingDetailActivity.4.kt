package com.teldevik.modules.ldp

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.startAlphaAnimation
import co.telnebex.nicoandroid.ui.extensions.visible
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.action.ActionListingDetailDialogFragment
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingAdapter
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingItemDecoration
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.recommendation.RecommendationActivity
import javax.inject.Inject

class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    @Inject
    lateinit var presenter: ListingDetailPresenter

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int)
    }

    private fun configureRecommendationAdapter() {

        similarPropertyAdapter.setFavoriteListener(object : SimilarListingAdapter.OnFavoriteListingListener {
            override fun onFavoriteClicked(properties: Properties?, position: Int) {
                onClickFavoriteRecommendationListing(properties, position)
            }
        })

        similarPropertyAdapter.setSendTrackerListener(object : SimilarListingAdapter.SendTrackerListener {
            override fun eventTrackerShowItems(properties: Properties) {
                presenter.eventTrackShowListingRecommendation(properties)
            }
        })

        with(binding.layoutSimilarListing) {
            rvSimilarProperty.adapter = similarPropertyAdapter
            rvSimilarProperty.addItemDecoration(SimilarListingItemDecoration())

            // Three tracking events are sent before the recommendation screen opens for the
            // current property.
            layoutMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter.eventTrackShowMoreListingsRecommendation()
                    presenter.eventTrackShowMoreRecommendationClick()
                    presenter.netcoreTrackViewRecommendation()
                    RecommendationActivity.start(this@ListingDetailActivity, presenter.getProperty())
                }
            })
        }
    }

    private fun onClickFavoriteRecommendationListing(properties: Properties?, position: Int) {
        // A logged-in click with null properties is ignored. Only a logged-out user gets the
        // dialog.
        if (isLoggedIn()) {
            properties?.let {
                presenter.onFavoriteRecommendationListingClick(it, position)
            }
        } else {
            showNotLoggedInDialog()
        }
    }

    internal fun configureToolbar(data: Properties) {
        with(binding) {
            newToolbar.title = ""
            setSupportActionBar(binding.newToolbar)
            tbScrolled.navigationIcon =
                ContextCompat.getDrawable(this@ListingDetailActivity, R.drawable.ic_plain_back)
            tbScrolled.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
            tbScrolled.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when {
                        item.itemId == R.id.threeDots -> showMoreDialog()
                        item.itemId == R.id.share -> shareListing()
                    }
                    // Every menu item is reported as handled, including ids matched by neither
                    // branch.
                    return (true)
                }
            })
            // Sub-units show only share. Other listings show the three-dots menu and the favorite
            // button instead.
            tbScrolled.menu.findItem(R.id.threeDots).isVisible = !data.isSubUnit()
            tbScrolled.menu.findItem(R.id.share).isVisible = data.isSubUnit()
            menuFavorite.visibility = if (!data.isSubUnit()) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        when {
            // Falls back to normal back handling until the property is loaded, and for listings
            // that are neither opened from a similar listing nor a sub-unit. Otherwise a selected
            // tab other than the first scrolls to the top instead of leaving.
            !presenter.isPropertyInitialized() || (!isFromSimilarListing() && !isSubUnit()) -> super.onBackPressed()
            binding.tabLayout.selectedTabPosition != 0 -> scrollToTop()
            binding.tabLayout.selectedTabPosition != 0 -> scrollToTop()
            else -> super.onBackPressed()
        }
    }

    private fun scrollToTop() {
        binding.appBarLayout.setExpanded(true, true)
        // Posted so the scroll is queued after the app bar expansion request rather than running
        // inside the same call.
        binding.layoutData.post { binding.layoutData.smoothScrollTo(0, 0) }
    }

    private var mIsTheTitleVisible = false

    private fun showMoreDialog() {
        val dialog = ActionListingDetailDialogFragment.newInstance(presenter.getProperty().specialFlag?.isFavorite)
        // actionListener is lateinit and must be assigned before this runs, or access throws.
        dialog.setListener(actionListener)
        dialog.show(supportFragmentManager, ActionListingDetailDialogFragment::class.java.simpleName)
    }

    private lateinit var actionListener: ActionListingDetailDialogFragment.ActionListingDetailListener

    internal fun configureTabLayout(property: Properties) {
        val listTabName = when {
            property.isPrimaryProject() -> getTabListPDP()
            property.isSubUnit() -> getTabListUDP()
            else -> getTabList()
        }

        listTabName.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        // Order matters here: the tabs must exist before the go-to-top view and the click
        // listeners are attached.
        setUpGoToTopTab(property)
        setUpTabListener(property)
    }

    private fun setUpTabListener(property: Properties) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The last tab holds the go-to-top view, so its indicator is painted white while
                // every other tab uses pelorous.
                if (tab != null && tab.position == binding.tabLayout.tabCount - 1) {
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@ListingDetailActivity,
                            R.color.white
                        )
                    )
                } else {
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@ListingDetailActivity,
                            R.color.pelorous
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Each tab's index is captured for its own scroll section. This must run after the tabs
        // are added, or tabCount is zero and no listener is set.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { it.view?.setOnClickListener { configureScrollSection(i, property) } }
        }
    }

    private fun setUpGoToTopTab(property: Properties) {
        val goToTopLayout = LayoutInflater.from(this).inflate(R.layout.item_go_to_top, null)

        binding.tabLayout.let {
            // Repeats the tab-list rule from configureTabLayout, so both must stay in step. With
            // five names the custom view goes on index 4. With none, getTabAt(-1) returns null and
            // nothing is set.
            val tabCount = when {
                property.isPrimaryProject() -> getTabListPDP().size
                property.isSubUnit() -> getTabListUDP().size
                else -> getTabList().size
            }
            it.getTabAt(tabCount - 1)?.customView = goToTopLayout
        }
    }

    private fun handleToolbarTitleVisibility(percentage: Float) {
        // The flag lets the animation run once per crossing of the 45% mark. For example, 0.5 then
        // 0.6 shows the toolbar once, and 0.3 later hides it.
        if (percentage >= 0.45f) {

            if (!mIsTheTitleVisible) {
                startAlphaAnimation(binding.layoutToolbar, View.VISIBLE)
                binding.tbScrolled.visible()
                binding.tabLayout.visible()
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(binding.layoutToolbar, View.GONE)
                binding.tbScrolled.gone()
                binding.tabLayout.gone()
                mIsTheTitleVisible = false
            }
        }
    }

    private fun initMapFragment() {
        (supportFragmentManager.findFragmentById(R.id.layoutMap) as? SupportMapFragment)?.getMapAsync(this)
    }

    lateinit var binding: ActivityListingDetailBinding
}
