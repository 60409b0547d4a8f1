/*
 * Shows a listing's media as a vertical stack of per-type preview grids, with a toolbar for back,
 * favorite and share, and sticky phone and WhatsApp enquiry buttons. The listing, its list
 * position and an optional deeplink arrive as intent extras and are read lazily. onCreate creates
 * the binding and a ListingGalleryPresenter bound to this view and listing, then builds the
 * gallery, the toolbar handlers and the phone-selected callback. Favorite and enquiry requests go
 * through the presenter, which reports back through the View overrides here. Enquiries need a
 * verified phone number; otherwise a verification dialog opens instead.
 */
package com.teldevik.modules.ldp.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.utils.GridViewItemDecoration
import co.telnebex.nicoandroid.utils.ShareUtils
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FacebookTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.databinding.ActivityListingGalleryBinding
import com.teldevik.databinding.LayoutMediaGalleryBinding
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.proxy.TrackerProxy
import java.io.Serializable

class ListingGalleryActivity : BaseInquiryActivity(), ListingGalleryContract.View {

    /**
     * Null when the extra is missing; every later use in this class goes through a safe call or
     * follows an explicit null check.
     */
    val properties by lazy { intent.getSerializableExtra(PROPERTY_INTENT) as Properties? }
    /**
     * Falls back to -1 when the caller gave no position; it is passed on unchanged to
     * GalleryDetailsActivity and to favoriteListener.
     */
    val position by lazy { intent.getIntExtra(POSITION_INTENT, -1) }
    val deeplinkUrl by lazy { intent.getStringExtra(DEEPLINK_URL_INTENT) }
    lateinit var binding: ActivityListingGalleryBinding
    lateinit var presenter: ListingGalleryPresenter

    /**
     * Lets the opening screen mirror a favorite change for the item at the given position in its
     * own list.
     */
    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int)
    }

    companion object {

        const val PROPERTY_INTENT = "property-intent"
        private const val POSITION_INTENT = "listing-position"
        private const val DEEPLINK_URL_INTENT = "deeplink-url"

        /**
         * Static, so it is shared by every instance and keeps its value until reassigned;
         * updateFavoriteView calls it after each favorite change.
         */
        var favoriteListener: OnFavoriteClickListener? = null

        fun start(
            context: Context,
            properties: Properties,
            position: Int,
            deeplinkUrl: String?
        ) {
            val intent = Intent(context, ListingGalleryActivity::class.java)
            // The cast throws ClassCastException at runtime if the Properties instance is not
            // Serializable.
            intent.putExtra(PROPERTY_INTENT, properties as Serializable)
            intent.putExtra(POSITION_INTENT, position)
            intent.putExtra(DEEPLINK_URL_INTENT, deeplinkUrl)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityListingGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before initMediaGallery, which calls getLimitedMediaInfo on it,
        // and before any click handler can fire.
        presenter = ListingGalleryPresenter().apply {
            view = this@ListingGalleryActivity
            properties = this@ListingGalleryActivity.properties
        }

        initMediaGallery()
        initViews()
        // Sets the base class's phoneSelectedCallback, which runs after the user picks a number
        // from the list that handlePhoneInquiry opens.
        setupOnPhoneSelectedCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    private fun initViews() {
        binding.menuFavorite.let {
            // Hidden only for sub-units; with no listing the comparison with true fails, so the
            // button stays visible.
            it.isVisible = properties?.isSubUnit() != true
            PropertiesHelper.initFavoritePlain(it, properties?.specialFlag)
        }
        binding.title.text = properties?.title

        binding.menuBack.setOnClickListener { finish() }

        binding.menuFavorite.setOnClickListener { updateFavoriteStatus() }

        binding.menuShare.setOnClickListener {
            // With no listing, shareUrl receives null instead of a URL.
            ShareUtils.shareUrl(this, properties?.let { PropertiesHelper.getPropertyShareUrl(this, it) })
        }

        binding.layoutInquiryButton.apply {

            phone.setOnClickListener {
                handlePhoneInquiry()
            }

            whatsapp.setOnClickListener {
                handleWhatsappInquiry()
            }

        }
    }

    /**
     * A verified user opens WhatsApp, the listing is recorded as last saved, the enquiry request
     * is sent and success is tracked at once, without waiting for the response. An unverified user
     * gets tracking plus the verification dialog tagged with ACTION_WHATSAPP.
     */
    private fun handleWhatsappInquiry() {
        if (preference.isPhoneNumberVerified()) {
            properties?.let { openWhatsapp(it) }
            presenter.addLastSavedProperty(properties)
            presenter.enquire(generateEnquireReq(properties, EnumInquiryButtonSource.WHATSAPP, deeplinkUrl))
            trackEnquirySucceed(EnumInquiryButtonSource.WHATSAPP)
        } else {
            // Primary project is checked before sub-unit, so a listing that is both maps to PDP;
            // one that is neither maps to LDP.
            val pageName = when {
                presenter.properties?.isPrimaryProject() == true -> EnumPlacementName.PDP
                presenter.properties?.isSubUnit() == true -> EnumPlacementName.UDP
                else -> EnumPlacementName.LDP
            }
            presenter.addWhatsAppInquirySegmentTracker(pageName, getString(R.string.enquire_text))

            // inquiry type 2: WhatsApp
            if (AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty())
                presenter.addUnverifiedEnquiryTracker(ListingDetailActivity.ACTION_WHATSAPP)
            else
                presenter.addUnfinishedEnquiryTracker(ListingDetailActivity.ACTION_WHATSAPP)

            properties?.let {
                showVerifyPhoneNumberDialog(ListingDetailActivity.ACTION_WHATSAPP, it, it.isPrimaryProject())
            }
        }
    }

    /**
     * Builds one parameter set each for GA, Segment, Netcore and Facebook and hands them together
     * to TrackerProxy.trackEnquiry. The early return makes the later non-null assertions hold,
     * since properties is a lazy val and cannot change afterwards.
     */
    private fun trackEnquirySucceed(buttonSource: EnumInquiryButtonSource) {
        if (properties == null) return
        // PHONE gives "Call", WHATSAPP gives "Send WhatsApp Message", and any other source gives
        // an empty label.
        val buttonTitle = when (buttonSource) {
            EnumInquiryButtonSource.PHONE -> "Call"
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            else -> ""
        }
        val eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(properties!!)
        val eventSourceOrigin: String = TrackerConstant.EventSource.getEventSourceByPropertyType(properties!!)
        val channel = ListingTrackerMapper.getListingChannel(properties!!)
        val listingId = properties!!.originId?.value
        val pageTitle = properties!!.title
        val buttonPosition = when (buttonSource) {
            EnumInquiryButtonSource.PHONE -> "Call"
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            else -> ""
        }
        val listingTracker = TrackerEventParam(
            firebaseEvent = "generate_lead",
            eventCategory = "Listing Interactions",
            eventLabel = buttonTitle,
            eventSource = eventSource,
            eventAction = eventSourceOrigin,
            eventName = "enquiry",
            itemId = listingId,
            contentType = "Listing",
            itemCategory = channel,
            itemName = pageTitle,
            method = buttonPosition,
            properties = properties
        )

        val pageName = when {
            presenter.properties?.isPrimaryProject() == true -> EnumPlacementName.PDP
            presenter.properties?.isSubUnit() == true -> EnumPlacementName.UDP
            else -> EnumPlacementName.LDP
        }

        val segmentTracker = SegmentTrackerParam(
            event = "Enquiry Clicked",
            placementName = pageName,
            buttonLocation = EnumButtonLocation.STICKY,
            enquiryType = EnumEnquiryType.PROPERTY,
            property = properties,
            medium = buttonSource,
            enquirerDescription = getString(R.string.enquire_text)
        )

        // Name, phone and email come from app-wide preferences through BaseApplication, not from
        // this activity's context.
        val user = User(
            AppPreference.getInstance(BaseApplication.instance?.applicationContext).getName(),
            AppPreference.getInstance(BaseApplication.instance?.applicationContext).getHandphone(),
            AppPreference.getInstance(BaseApplication.instance?.applicationContext).getEmail()
        )
        val netcoreTracker = NetcoreEventParam(
            user = user,
            properties = properties,
            eventSource = NetcoreTracking.getNetcoreEventSource(buttonSource, properties!!)
        )

        val facebookTracker = FacebookTrackerParam(
            event = "Enquiry Sent",
            property = properties,
            eventSource = NetcoreTracking.getNetcoreEventSource(buttonSource, properties!!)
        )

        TrackerProxy.trackEnquiry(
            EnquiryTrackerParam(
                netcoreEventParam = netcoreTracker,
                gaEventParam = listingTracker,
                segmentTrackerParam = segmentTracker,
                facebookTrackerParam = facebookTracker
            )
        )
    }

    /**
     * Verified users see the agent's contact list, and success is tracked later in
     * onPhoneSelected, unlike WhatsApp, which tracks on click. Unverified users follow the same
     * tracking and dialog path as WhatsApp, with ACTION_CALL.
     */
    private fun handlePhoneInquiry() {
        if (preference.isPhoneNumberVerified()) {
            showPhoneListDialog(properties?.agent?.contacts, 1)
        } else {
            val pageName = when {
                presenter.properties?.isPrimaryProject() == true -> EnumPlacementName.PDP
                presenter.properties?.isSubUnit() == true -> EnumPlacementName.UDP
                else -> EnumPlacementName.LDP
            }
            presenter.addPhoneInquirySegmentTracker(pageName, getString(R.string.enquire_text))

            // inquiry type 1: phone
            if (AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty())
                presenter.addUnverifiedEnquiryTracker(ListingDetailActivity.ACTION_CALL)
            else
                presenter.addUnfinishedEnquiryTracker(ListingDetailActivity.ACTION_CALL)

            properties?.let {
                showVerifyPhoneNumberDialog(ListingDetailActivity.ACTION_CALL, it, it.isPrimaryProject())
            }
        }
    }

    /**
     * A guest only sees the login dialog. Otherwise the presenter toggles the favorite and reports
     * back through updateFavoriteView and the shortlist snackbars.
     */
    private fun updateFavoriteStatus() {
        if (isLoggedIn()) {
            presenter.onFavoritePropertyClick()
        } else {
            showNotLoggedInDialog()
        }
    }

    /**
     * Adds one row per gallery group to the layoutMedia container, in the order MediaHelper
     * returns them. Example: a cover image with 1 info and a REGULAR group of 5 infos makes
     * mediaInfoList hold 6. That group's title shows 6, its preview gets size 3, and "show all" is
     * visible because 6 is more than 3.
     */
    private fun initMediaGallery() {
        // Shared across loop iterations. It is seeded with the cover image's infos, and each
        // REGULAR group appends its own, so a later REGULAR group also shows the cover's and
        // earlier groups' items.
        var mediaInfoList = arrayListOf<MediaInfo>()
        val recyclerViewLayoutMedia: LinearLayout = findViewById(R.id.layoutMedia)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val coverImageMediaData = MediaHelper.getCoverImageMedia(properties?.medias)
        coverImageMediaData?.mediaInfo?.let {
            mediaInfoList.addAll(it)
        }
        // Counts groups, not items. More than one group gets a trimmed preview with "show all"; a
        // single group shows its full list.
        val mediaGallerySize = MediaHelper.getListingGalleryMedia(properties?.medias)?.size ?: 0
        val coverImageUrl = MediaHelper.getCoverImageUrl(properties?.medias)
        val galleryMediaData = MediaHelper.getListingGalleryMedia(properties?.medias)

        galleryMediaData?.forEach { media ->
            val mediaBinding =
                LayoutMediaGalleryBinding.inflate(LayoutInflater.from(this), null, false)
            // Only REGULAR groups feed the shared list; other types keep using their own
            // mediaInfo.
            if (media.mediaType == MediaType.REGULAR) {
                if (!media.mediaInfo.isNullOrEmpty()) {
                    mediaInfoList.addAll(media.mediaInfo!!)
                }
            }
            // REGULAR titles use the accumulated list size, while other types use media.count.
            // Unknown types fall back to the area label.
            mediaBinding.titleMedia.text =
                String.format(
                    when (media.mediaType) {
                        MediaType.REGULAR -> getString(R.string.area_count)
                        MediaType.SITEPLAN -> getString(R.string.site_plan_count)
                        MediaType.VR360 -> getString(R.string.tour_360_count)
                        MediaType.YOUTUBE -> getString(R.string.video_count)
                        else -> getString(R.string.area_count)
                    },
                    if (media.mediaType == MediaType.REGULAR) mediaInfoList.size else media.count
                )

            // The preview is limited to size 3, the same figure the "show all" visibility check
            // below compares against.
            val galleryAdapter = MediaGalleryAdapter(
                mediaType = media.mediaType,
                items = presenter.getLimitedMediaInfo(
                    mediaInfo = if (media.mediaType == MediaType.REGULAR) mediaInfoList else media.mediaInfo,
                    size = 3
                ),
                coverImageUrl = coverImageUrl
            )
            galleryAdapter.listener = object : MediaGalleryAdapter.OnItemClickListener {
                // index is the tapped item's position inside this group's adapter and becomes
                // mediaIndex; position is the listing's position from the intent.
                override fun onItemClick(mediaInfo: MediaInfo?, index: Int) {
                    properties?.let {
                        GalleryDetailsActivity.start(
                            this@ListingGalleryActivity,
                            it,
                            position,
                            fromLink = false,
                            isSubUnit = it.isSubUnit(),
                            deepLink = deeplinkUrl,
                            mediaIndex = index,
                            type = media.mediaType
                        )
                    }
                }
            }

            if (mediaGallerySize > 1) {
                mediaBinding.recyclerItemMedia.apply {
                    adapter = galleryAdapter
                    addItemDecoration(GridViewItemDecoration(4))
                }
                // Decided by the size of the list the preview was trimmed from (null counts as 0),
                // which for REGULAR groups is the accumulated one.
                mediaBinding.textShowAll.visibility =
                    if (((if (media.mediaType == MediaType.REGULAR) mediaInfoList else media.mediaInfo)?.size
                            ?: 0) <= 3
                    ) View.GONE else View.VISIBLE
                // Swaps the trimmed preview for the full list, then hides the link so it can only
                // be used once. If the adapter is not a MediaGalleryAdapter, the update is
                // skipped.
                mediaBinding.textShowAll.setOnClickListener {
                    (mediaBinding.recyclerItemMedia.adapter as? MediaGalleryAdapter)
                        ?.updateList(if (media.mediaType == MediaType.REGULAR) mediaInfoList else media.mediaInfo)
                    mediaBinding.textShowAll.gone()
                }
            } else {
                // With a single group nothing is trimmed, so this adapter receives the full list
                // and "show all" stays hidden.
                val galleryAdapter =
                    MediaGalleryAdapter(
                        mediaType = media.mediaType,
                        items = if (media.mediaType == MediaType.REGULAR) mediaInfoList
                        else media.mediaInfo,
                        coverImageUrl = coverImageUrl
                    )
                galleryAdapter.listener = object : MediaGalleryAdapter.OnItemClickListener {
                    override fun onItemClick(mediaInfo: MediaInfo?, index: Int) {
                        properties?.let {
                            GalleryDetailsActivity.start(
                                this@ListingGalleryActivity,
                                it,
                                position,
                                fromLink = false,
                                isSubUnit = it.isSubUnit(),
                                deepLink = deeplinkUrl,
                                mediaIndex = index,
                                type = media.mediaType
                            )
                        }
                    }
                }
                mediaBinding.recyclerItemMedia.apply {
                    adapter = galleryAdapter
                    addItemDecoration(GridViewItemDecoration(4))
                }
                mediaBinding.textShowAll.visibility = View.GONE
            }
            // Each row spans the container's width and wraps its own height.
            recyclerViewLayoutMedia.addView(mediaBinding.root, layoutParams)
        }
    }

    override fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    override fun showSnackBarSaveShortlistSucceed() {
        val snackbar = Snackbar.make(
            binding.layoutContent,
            getString(R.string.listing_has_been_saved),
            Snackbar.LENGTH_LONG
        )
        // The snackbar action opens the saved-listings screen.
        snackbar.setAction(getString(R.string.see)) {
            redirectToFavoriteListingScreen()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        snackbar.show()
    }

    private fun redirectToFavoriteListingScreen() {
        FavoriteActivity.start(this)
    }

    override fun showErrorMessage(msg: String) {
        showToastMessage(msg)
    }

    override fun showSomethingErrorWrong() {
        super.showErrorSomethingWrong()
    }

    override fun showSnackBarDeleteShortlistSucceed() {
        val snackbar = Snackbar.make(
            binding.layoutContent,
            getString(R.string.favorite_property_has_been_deleted),
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
    }

    /**
     * Posted to the main thread, so the presenter may call it from any thread. The listener
     * receives the new flag with the position from the intent, which is -1 if none was passed.
     */
    override fun updateFavoriteView(specialFlag: SpecialFlag?) {
        runOnUiThread {
            PropertiesHelper.initFavoritePlain(binding.menuFavorite, specialFlag)
            favoriteListener?.onFavoriteClicked(specialFlag, position)
        }
    }

    /**
     * Tracking runs only when isSucceeded is exactly true; null or false records nothing.
     */
    override fun handleEnquireResponse(data: EnquireResponse.Enquire) {
        if (data.isSucceeded == true) {
            properties?.let { property ->
                presenter.addEnquirySuccessEventTracker(property)
            }
        }
    }


    /**
     * Post-enquiry suggestions appear whether the request succeeded or failed. A null response or
     * one without a message shows no error, but suggestions are still shown when a listing exists.
     */
    override fun handleEnquireResponse(
        response: EnquireResponse?,
        buttonLabel: EnumInquiryButtonSource?
    ) {
        if (response?.status == true) {
            response.data?.let {
                handleEnquireResponse(it)
            }
        } else {
            response?.message?.let {
                showErrorMessage(it)
            }
        }
        runOnUiThread {
            properties?.let {
                showPostInquirySuggestions(buttonLabel, it)
            }
        }
    }

    /**
     * The base class invokes this after a phone number is chosen, which completes the verified
     * phone path started in handlePhoneInquiry.
     */
    private fun setupOnPhoneSelectedCallback() {
        phoneSelectedCallback = object : BaseInquiryActivity.OnPhoneSelectedCallback {

            override fun onPhoneSelected() {
                properties?.let {
                    showPostInquirySuggestions(EnumInquiryButtonSource.PHONE, it)
                }
                // The phone enquiry is tracked only here, after the number is chosen, not when the
                // call button is tapped.
                trackEnquirySucceed(EnumInquiryButtonSource.PHONE)
            }
        }
    }
}
