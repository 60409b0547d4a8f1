package com.teldevik.modules.ldp

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.teldevik.MainApplication
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingAdapter
import com.teldevik.modules.ldp.di.DaggerListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailComponent
import com.teldevik.modules.ldp.di.ListingDetailModule
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity

class ListingDetailActivity : BaseInquiryActivity(),
    ListingDetailContract.View,
    OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener,
    ListingGalleryActivity.OnFavoriteClickListener {

    /**
     * Declare lazy
     */
    private val tabListLazy: Lazy<Array<String>> = lazy {
        resources.getStringArray(R.array.listing_detail_tab_array)
    }

    private val tabListPDPLazy: Lazy<Array<String>> = lazy {
        resources.getStringArray(R.array.listing_detail_tab_array_pdp)
    }
    private val tabListUDPLazy: Lazy<Array<String>> = lazy {
        resources.getStringArray(R.array.listing_detail_tab_array_udp)
    }

    private val similarPropertyAdapterLazy: Lazy<SimilarListingAdapter> = lazy { SimilarListingAdapter() }

    private var listingId: String? = null
    /**
     * Each extra is read once, on first access; missing extras fall back to 0, false or null.
     */
    private val positionLazy: Lazy<Int> = lazy { intent?.getIntExtra(LDP_POSITION, 0) ?: 0 }
    private val originIdLazy: Lazy<String?> = lazy { intent?.getStringExtra(ORIGIN_ID) }
    private val isSubUnitLazy: Lazy<Boolean> = lazy { intent?.getBooleanExtra(IS_SUBUNIT, false) ?: false }
    private val isFromSimilarListingLazy: Lazy<Boolean> = lazy { intent?.getBooleanExtra(FROM_SIMILAR, false) ?: false }
    private val isFromLinkLazy: Lazy<Boolean> = lazy { intent?.getBooleanExtra(FROM_LINK, false) ?: false }
    /**
     * This key is a literal, not one of the constants below, and must match the one written in
     * start().
     */
    private val deeplinkUrlLazy: Lazy<String?> = lazy { intent?.getStringExtra("deeplink-url") }
    private var segmentsearchTrackerParam: SegmentTrackerParam? = null


    /**
     * Presenter section
     */
    private val componentLazy: Lazy<ListingDetailComponent> = lazy {
        // Built once, on first access, with a module bound to this activity.
        DaggerListingDetailComponent.builder()
            .appComponent(MainApplication.applicationGraph)
            .listingDetailModule(ListingDetailModule(this))
            .build()
    }

    override fun showRecommendationListing(data: List<Properties>?) {
        // Runs on the UI thread whatever thread calls this, since it touches the adapter and
        // views.
        runOnUiThread {
            // currentList is read-only, and submitList ignores the same list instance, so new
            // items go onto a fresh copy. Null data resubmits the unchanged items.
            val list = similarPropertyAdapter.currentList.toMutableList()
            data?.let { list.addAll(it) }
            similarPropertyAdapter.submitList(list)

            with(binding.layoutSimilarListing) {
                // Reset first; only the sub-unit branch shows the end-of-list text and hides "show
                // more", because sub-units get no further pages.
                tvNoMoreRecommendation.visibility = View.GONE
                if (presenter.property.isSubUnit) {
                    tvShowMore.gone()
                    tvNoMoreRecommendation.visible()
                    tvSimilarUnit.text = getText(R.string.similar_unit)
                    tvNoMoreRecommendation.text = getText(R.string.no_more_similar_unit)
                }
            }
        }
    }

    private fun changeSelectedTypeColor(type: MediaType) {
    }

    private fun clearSelectedColorIndicator() {
    }

    override fun addMoreRecommendationListing(data: List<Properties>?) {
        runOnUiThread {
            val list = similarPropertyAdapter.currentList.toMutableList()
            data?.let { list.addAll(it) }
            similarPropertyAdapter.submitList(list)

            with(binding.layoutSimilarListing) {
                // Every appended page is treated as the last one, so the end-of-list text always
                // shows afterwards.
                tvNoMoreRecommendation.visibility = View.VISIBLE
            }
        }
    }

    override fun updateRecommendationItem(position: Int, favorite: Boolean) {
        runOnUiThread {
            // position must be a valid index in currentList. The item is changed in place, so the
            // row is redrawn explicitly; with a null specialFlag nothing changes but the row is
            // still redrawn.
            val property = similarPropertyAdapter.currentList[position]
            property.specialFlag?.favorite = favorite
            similarPropertyAdapter.notifyItemChanged(position)
        }
    }

    override fun showSnackBarSaveShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent,
            getString(R.string.listing_has_been_saved),
            Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.see)) {
            redirectToFavoriteListingScreen()
        }.setActionTextColor(ContextCompat.getColor(this@ListingDetailActivity, R.color.white)).show()
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        Snackbar.make(
            binding.layoutContent,
            getString(R.string.favorite_property_has_been_deleted),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun hideVideoOption() {
    }

    private fun redirectToFavoriteListingScreen() {
        FavoriteActivity.start(this)
    }

    private fun setupInquiryCallback() {
        setCallback(object : BaseInquiryActivity.ActionInquiryCallback {
            override fun onDownloadClicked() {
                onDownloadClick()
            }

            override fun onWhatsappClicked() {
                onWhatsappClick()
            }

            override fun onCallClicked() {
                onPhoneClick()
            }
        })
    }

    private val similarPropertyAdapter: SimilarListingAdapter
        get() = similarPropertyAdapterLazy.value

    private val tabList: Array<String>
        get() = tabListLazy.value

    private val tabListPDP: Array<String>
        get() = tabListPDPLazy.value

    private val tabListUDP: Array<String>
        get() = tabListUDPLazy.value

    val component: ListingDetailComponent
        get() = componentLazy.value

    val position: Int
        get() = positionLazy.value

    val originId: String?
        get() = originIdLazy.value

    val isSubUnit: Boolean
        get() = isSubUnitLazy.value

    val isFromSimilarListing: Boolean
        get() = isFromSimilarListingLazy.value

    val isFromLink: Boolean
        get() = isFromLinkLazy.value

    val deeplinkUrl: String?
        get() = deeplinkUrlLazy.value

    private fun onPhoneClick() {
        presenter.onPhoneClicked(presenter.property)
        // Phone tracking is sent before the enquiry.
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.PHONE, deeplinkUrl))
    }

    private fun onDownloadClick() {
        // The enquiry is sent before the brochure download starts.
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.EMAIL, deeplinkUrl))
        presenter.addDownloadPdfEventTracker()
        this.downloadBrochure(presenter.property.medias)
    }

    private fun onWhatsappClick() {
        presenter.enquire(generateEnquireReq(presenter.property, EnumInquiryButtonSource.WHATSAPP, deeplinkUrl))
        presenter.onWhatsappClicked(presenter.property)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.locationPin?.run {
            // If either coordinate is missing, the whole setup is skipped: no marker, camera move
            // or click listeners.
            val locationPin = LatLng(this.latitude ?: return@run, this.longitude ?: return@run)
            if (hideMarker != true) {
                googleMap.addMarker(
                    MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
                        .position(locationPin)
                )
            }

            // Zoom 16 centres the map close in on the pin.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationPin, 16f))

            // Returning true consumes marker taps, so the map's default marker reaction does not
            // run.
            googleMap.setOnMarkerClickListener { true }

            /*Set map disable interaction*/
            googleMap.uiSettings.apply {
                isMapToolbarEnabled = false
                isScrollGesturesEnabled = false
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
            }

            googleMap.setOnMapClickListener {
                // locationPin is read again at tap time. Navigation needs both a pin and mapTitle,
                // otherwise the tap does nothing.
                this@ListingDetailActivity.locationPin?.let { pin ->
                    mapTitle?.let { title ->
                        presenter.navigateToMapDetail(pin, title)
                    }
                }
            }
        }
    }

    override fun onTryAgainClicked() {
        checkInternetConnection()
        presenter.getProperty(listingId.toString(), segmentsearchTrackerParam)
    }

    override fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int) {
        // The flag from the gallery replaces the property's own before the view is refreshed;
        // position is not used.
        presenter.property.specialFlag = specialFlag
        updateFavoriteView(specialFlag)
    }

    companion object {

        /**
         * Lives in the companion object, so it is shared by every instance and outlives any single
         * activity.
         */
        var favoriteListener: OnFavoriteClickListener? = null

        /**
         * A null context starts nothing; the same holds for every start() below.
         */
        fun start(context: Context?, listingId: String) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
            }
            context?.startActivity(intent)
        }

        fun start(context: Context?, listingId: String, position: Int) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
            }
            context?.startActivity(intent)
        }

        fun start(context: Context?, listingId: String, position: Int, segmentSearchTrackerParam: SegmentTrackerParam?, segmentSearchQuery: com.segment.analytics.Properties?) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
                putExtra(SEGMENT_SEARCH_TRACKER_PARAM, segmentSearchTrackerParam)
                putExtra(SEGMENT_SEARCH_QUERY, segmentSearchQuery?.toJsonObject().toString())
            }
            context?.startActivity(intent)
        }

        fun start(context: Context?, listingId: String, position: Int, fromSimilar: Boolean) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(LISTING_ID, listingId)
                putExtra(LDP_POSITION, position)
                putExtra(FROM_SIMILAR, fromSimilar)
            }
            context?.startActivity(intent)
        }

        /**
         * Opens by originId with no LISTING_ID extra, and the position extra is then read as 0.
         */
        fun start(context: Context?, originId: String, isSubUnit: Boolean) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(ORIGIN_ID, originId)
                putExtra(IS_SUBUNIT, isSubUnit)
            }
            context?.startActivity(intent)
        }

        fun start(context: Context?, originId: String, fromLink: Boolean, isSubUnit: Boolean, deeplinkUrl: String? = null) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            intent.apply {
                putExtra(ORIGIN_ID, originId)
                putExtra(IS_SUBUNIT, isSubUnit)
                putExtra(FROM_LINK, fromLink)
                putExtra("deeplink-url", deeplinkUrl)
            }
            context?.startActivity(intent)
        }
    }

    //Listener Section
    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

    interface OnFavoriteRecommendationListener {
        fun onFavoriteClicked(isFavorite: Boolean, position: Int)
    }
}

/**
 * These keys are written by start() and read by the lazy fields, so both sides must keep the same
 * values.
 */
const val LISTING_ID = "listing-id"
const val ORIGIN_ID = "origin-id"
const val IS_SUBUNIT = "is-subunit"
const val FROM_SIMILAR = "from-similar"
const val FROM_LINK = "from-link"
const val LDP_POSITION = "listing-position"
const val SEGMENT_SEARCH_TRACKER_PARAM = "segment-search-tracker-param"
const val SEGMENT_SEARCH_QUERY = "segment-search-query"
