/*
 * Shows one property's media in a full-screen pager, with a tab per media type and favorite,
 * share, phone and WhatsApp enquiry actions. The listing and starting media are read from intent
 * extras through lazy properties. The media list is handed to GalleryDetailsPresenter, and both
 * the pager fragments and the tab bar are built from it; the two views keep each other in step
 * through their listeners. Enquiry buttons branch on phone verification: verified users enquire
 * through the presenter, while others are tracked and shown the verification dialog. The presenter
 * answers through the contract's View methods, such as updateFavoriteView and
 * handleEnquireResponse.
 */
package com.teldevik.modules.ldp.gallery.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.ShareUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Media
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
import com.teldevik.databinding.ActivityGalleryDetailsBinding
import com.teldevik.databinding.LayoutCustomTabGalleryBinding
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.imageslider.ImageViewPagerAdapter
import com.teldevik.modules.common.imageslider.fragment.ImageSliderFragment
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.proxy.TrackerProxy
import java.io.Serializable

/**
 * Acts as the contract's View and extends BaseInquiryActivity, which supplies the dialogs, the
 * preference and phoneSelectedCallback used here.
 */
class GalleryDetailsActivity : BaseInquiryActivity(), GalleryDetailsContract.View {

  /**
   * Created and bound in onCreate before any click listener or media list touches it.
   */
  lateinit var presenter: GalleryDetailsPresenter

  lateinit var binding: ActivityGalleryDetailsBinding

  /**
   * Notified in updateFavoriteView with a plain favorite boolean and the listing position from the
   * intent.
   */
  var onFavoriteRecommendationListener: ListingDetailActivity.OnFavoriteRecommendationListener? = null
  /**
   * Filled by initTabBar in the same order tabs are added, with COVER skipped, so list index i
   * matches tab index i.
   */
  private val mediaTabs = ArrayList<MediaType>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGalleryDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The presenter must be bound here because propertyMedia is assigned on it just below and read
    // by initMediaSlider.
    presenter = GalleryDetailsPresenter()
    presenter.bindView(this)

    binding.menuBack.setOnClickListener { onBackPressed() }

    val cloneProperty = property?.medias
    // A missing property passes null into the helper; the resulting list drives the pager and the
    // counter total.
    presenter.propertyMedia = MediaHelper.getVR360IncludedSliderMedia(cloneProperty).toMutableList()
    property?.let { properties ->
      PropertiesHelper.initFavoriteWhite(binding.menuFavorite, properties.specialFlag)

      // Sub-units hide the favorite button, though its click listener is still attached.
      binding.menuFavorite.visibility = if (properties.isSubUnit()) View.GONE else View.VISIBLE
      binding.menuFavorite.setOnClickListener {
        if (isLoggedIn()) {
          presenter.onFavoriteClick(properties)
        } else {
          showNotLoggedInDialog()
        }
      }

      binding.menuShare.setOnClickListener {
        presenter.onShareListing(properties)
        // Share analytics go through the presenter first, then the system share sheet opens with
        // the listing URL.
        ShareUtils.shareUrl(this, PropertiesHelper.getPropertyShareUrl(this, properties))
      }

      binding.layoutButtons.phone.setOnClickListener {
        // Verified path: stores the listing as last saved, sends a PHONE enquiry carrying the
        // deeplink, then lets the presenter continue the call flow.
        if (preference.isPhoneNumberVerified()) {
          presenter.addLastSavedProperty(properties)
          presenter.enquire(generateEnquireReq(properties, EnumInquiryButtonSource.PHONE, deeplinkUrl))
          presenter.onPhoneClicked(properties)
        } else {
          // Placement is PDP for a primary project, otherwise UDP when the intent's sub-unit flag
          // is set, otherwise LDP.
          presenter.addPhoneSegmentTracker(
            properties,
            if (properties.isPrimaryProject()) {EnumPlacementName.PDP}
            else if (isSubUnit) {EnumPlacementName.UDP} else {EnumPlacementName.LDP},
            ""
          )
          (!AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty()).let {
            // A non-empty unfinished-verification value picks the unfinished tracker; otherwise
            // the unverified tracker is used.
            if (it) {
              presenter.addUnfinishedEnquiryTracker(ACTION_CALL, properties)
            } else {
              presenter.addUnverifiedEnquiryTracker(ACTION_CALL, properties)
            }
          }
          // ACTION_CALL tells the verification dialog which action to resume once the number is
          // verified.
          showVerifyPhoneNumberDialog(ACTION_CALL, properties, properties.isPrimaryProject())
        }
      }
      binding.layoutButtons.whatsapp.setOnClickListener {
        if (preference.isPhoneNumberVerified()) {
          presenter.addLastSavedProperty(properties)
          presenter.enquire(generateEnquireReq(properties, EnumInquiryButtonSource.WHATSAPP, deeplinkUrl))
          presenter.onWhatsappClicked(properties)
          // WhatsApp counts as a successful enquiry right away, whereas the phone path is only
          // tracked later in onPhoneSelected.
          trackEnquirySucceed(EnumInquiryButtonSource.WHATSAPP)
        } else {
          presenter.addWhatsAppSegmentTracker(
            properties,
            if (properties.isPrimaryProject()) {EnumPlacementName.PDP}
            else if (isSubUnit) {EnumPlacementName.UDP} else {EnumPlacementName.LDP},
            getString(R.string.enquire_text)
          )
          (!AppPreference.getInstance(this).getUnfinishedVerifyPhone().isNullOrEmpty()).let {
            if (it) {
              presenter.addUnfinishedEnquiryTracker(ACTION_WHATSAPP, properties)
            } else {
              presenter.addUnverifiedEnquiryTracker(ACTION_WHATSAPP, properties)
            }
          }
          // Only the unverified WhatsApp path records this extra inquiry event.
          presenter.addWhatsAppInquiryEventTracker(properties)
          showVerifyPhoneNumberDialog(ACTION_WHATSAPP, properties, properties.isPrimaryProject())
        }
      }
    }

    // Tabs must exist before setSelectedTabByMediaType runs, since mediaTabs is filled here; the
    // slider relies on propertyMedia set above.
    initTabBar()
    initMediaSlider()
    mediaType?.let { setSelectedTabByMediaType(it) }
    setupOnPhoneSelectedCallback()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Lets the presenter release its view and any work it holds once the activity is gone.
    presenter.onViewDestroyed()
  }

  private fun trackEnquirySucceed(buttonSource: EnumInquiryButtonSource) {
    // Returns early without a property; the later non-null assertions depend on this check, and
    // the lazy value cannot change afterwards.
    property ?: return
    // A single call carries the Netcore, GA, Segment and Facebook parameters for the same enquiry.
    TrackerProxy.trackEnquiry(
      EnquiryTrackerParam(
        netcoreEventParam = NetcoreEventParam(
          user = User(
            name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
            phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
            email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail(),
          ),
          properties = property,
          eventSource = NetcoreTracking.getNetcoreEventSource(buttonSource, property!!)
        ),
        gaEventParam = TrackerEventParam(
          "generate_lead",
          eventCategory =  "Listing Interactions",
          eventAction = when (buttonSource) {
            // eventAction and method use the same mapping: WHATSAPP and PHONE get labels, and any
            // other source gets an empty string.
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            EnumInquiryButtonSource.PHONE -> "Call"
            else -> ""
          },
          eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property!!),
          eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property!!),
          eventName = "enquiry",
          contentType = "Listing",
          itemCategory = ListingTrackerMapper.getListingChannel(property!!),
          itemId = property?.originId?.value,
          itemName = property?.title,
          method = when (buttonSource) {
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            EnumInquiryButtonSource.PHONE -> "Call"
            else -> ""
          },
          properties = property
        ),
        segmentTrackerParam = SegmentTrackerParam(
          event = "Enquiry Clicked",
          placementName = if (property?.isPrimaryProject() == true) {EnumPlacementName.PDP}
          else if (property?.isSubUnit() == true) {EnumPlacementName.UDP} else {EnumPlacementName.LDP},
          buttonLocation = EnumButtonLocation.STICKY,
          enquiryType = EnumEnquiryType.PROPERTY,
          property = property,
          medium = buttonSource,
          enquirerDescription = getString(R.string.enquire_text)
        ),
        facebookTrackerParam = FacebookTrackerParam(
          event = "Enquiry Sent",
          property = property,
          eventSource = NetcoreTracking.getNetcoreEventSource(buttonSource, property!!)
        )
      )
    )
  }

  private fun initImagesIndicator(current: Int) {
    // The current value is 1-based; for example, pager position 2 of 10 items shows 3 against a
    // total of 10.
    binding.textCounter.text = String.format(resources.getString(R.string.gallery_indicator), current, presenter.propertyMedia.size)
  }

  override fun showLoadingDialog(isShow: Boolean) {
    if (isShow) showDialogLoading() else hideDialogLoading()
  }

  override fun showSnackBarDeleteShortlistSucceed() {
    Snackbar.make(binding.root, getString(R.string.favorite_property_has_been_deleted), Snackbar.LENGTH_LONG).show()
  }

  override fun showErrorMessage(msg: String) {
    showToastMessage(msg)
  }

  override fun showSomethingErrorWrong() {
    super.showErrorSomethingWrong()
  }

  override fun updateFavoriteView(specialFlag: SpecialFlag?) {
    // Posts the update to the UI thread, so the views are changed there whichever thread reports
    // the new flag.
    runOnUiThread {
      PropertiesHelper.initFavoriteWhite(binding.menuFavorite, specialFlag)
      // position comes from the intent and is -1 when the caller passed none.
      favoriteListener?.onFavoriteClicked(specialFlag, position)
      onFavoriteRecommendationListener?.onFavoriteClicked(specialFlag?.isFavorite == true, position)
    }
  }

  override fun showSnackBarSaveShortlistSucceed() {
    Snackbar.make(binding.root, getString(R.string.listing_has_been_saved), Snackbar.LENGTH_LONG)
      .setAction(getString(R.string.see)) { redirectToFavoriteListingScreen() }
      .setActionTextColor(ContextCompat.getColor(this, R.color.white))
      .show()
  }

  override fun openWhatsappInquiry(property: Properties) {
    openWhatsapp(property)
  }

  override fun showPhoneDialog(contacts: List<Contact>?, type: Int) {
    showPhoneListDialog(contacts, type)
  }

  override fun handleEnquireResponse(response: EnquireResponse?, buttonLabel: EnumInquiryButtonSource?) {
    // On success the data goes to the overload below; on failure the server message is shown when
    // one is present.
    if (response?.status == true) {
      response.data?.let { handleEnquireResponse(it) }
    } else {
      response?.message?.let { showErrorMessage(it) }
    }
    // PHONE stops here because its suggestions are shown from phoneSelectedCallback once a number
    // is picked.
    if (buttonLabel == EnumInquiryButtonSource.PHONE) return
    runOnUiThread {
      showRecommendationListingDialog(buttonLabel)
    }
  }

  override fun handleEnquireResponse(data: EnquireResponse.Enquire) {
    if (data.isSucceeded == true) {
    }
  }

  override fun updateCounter(counter: String) {
    binding.textCounter.text = counter
  }

  private fun initTabBar() {
    var isCoverExist = false
    // The list includes the cover, which gets no tab of its own but sets isCoverExist for the
    // entries that follow it in list order.
    val listTabs = MediaHelper.getCoverIncludedListingGalleryMedia(property?.medias)

    listTabs?.let { mediaList ->
      mediaList.forEach { media ->
        if (media.mediaType != MediaType.COVER) {
          val tab = LayoutCustomTabGalleryBinding.inflate(LayoutInflater.from(this), null, false)
          tab.icTab.setImageDrawable(ContextCompat.getDrawable(tab.icTab.context, getIconTabByType(media.mediaType)))
          tab.titleTab.text = getTitleTabByType(media, isCoverExist)

          // Each tab is tagged with its MediaType so the selection listener can map it back, and
          // it is added without being selected.
          binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab.root).setTag(media.mediaType), false)
          media.mediaType?.let { mediaTabs.add(it) }
        } else {
          isCoverExist = true
        }
      }
    }

    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.tag?.let {
          if (it is MediaType) {
            // Jumps the pager to the first page of the chosen type, as resolved by
            // getPositionSliderByType.
            binding.imagesSliderProperty.currentItem = getPositionSliderByType(it)
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {}
      override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting a tab jumps back to the start of its type again.
        onTabSelected(tab)
      }
    })
  }

  // The cover is shown within the photo tab, so its count includes the cover when one exists.
  private fun getTitleTabByType(it: Media, isCoverExist: Boolean): String {
    when (it.mediaType) {
      MediaType.REGULAR, MediaType.COVER -> {
        // For example, REGULAR with count 5 after a cover is labelled as 6; a null count stays
        // null.
        val value = if (isCoverExist) (it.count?.plus(1)) else it.count
        return String.format(resources.getString(R.string.area_count), value)
      }
      MediaType.VR360 -> return String.format(resources.getString(R.string.tour_360_count), it.count)
      MediaType.YOUTUBE -> return String.format(resources.getString(R.string.video_count), it.count)
      MediaType.SITEPLAN -> return String.format(resources.getString(R.string.site_plan_count), it.count)
      else -> {}
    }
    // Any other type falls back to the photo-count label.
    return String.format(resources.getString(R.string.area_count), it.count)
  }

  private fun getIconTabByType(type: MediaType?): Int {
    when (type) {
      MediaType.REGULAR, MediaType.COVER -> return R.drawable.ic_photo_grey
      MediaType.VR360 -> return R.drawable.ic_360_grey
      MediaType.YOUTUBE -> return R.drawable.ic_youtube_grey
      MediaType.SITEPLAN -> return R.drawable.ic_siteplan_grey
      else -> {}
    }
    // Types without their own icon fall back to the white photo icon.
    return R.drawable.ic_photo_white
  }

  private fun getPositionSliderByType(type: MediaType): Int {
    // REGULAR always maps to page 0; any other type maps to its first matching index, or to 0 when
    // it has none.
    if (type == MediaType.REGULAR) return 0
    presenter.propertyMedia.forEachIndexed { index, media ->
      if (media.mediaType == type) return index
    }
    return 0
  }

  fun initMediaSlider() {
    // One fragment per media item, in propertyMedia order, so pager position equals list index.
    val fragments = presenter.propertyMedia.map { data ->
      ImageSliderFragment.newInstance(data)
    }
    fragments.let {
      val adapterImages = ImageViewPagerAdapter(it, supportFragmentManager)
      binding.imagesSliderProperty.adapter = adapterImages
    }
    binding.imagesSliderProperty.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      // Keeps the counter and the tab indicator following swipes; tabs are found by type, so any
      // page of a type highlights that type's tab.
      override fun onPageSelected(position: Int) {
        initImagesIndicator(position + 1)
        setSelectedTabByMediaType(presenter.propertyMedia[position].mediaType)
      }
    })
    // The counter starts from the intent's media index, which defaults to 0 and so shows 1, before
    // any page change fires.
    initImagesIndicator(index + 1)
    binding.pagerIndicatorMedia.attachToPager(binding.imagesSliderProperty)
    mediaType?.let { type ->
      Handler().postDelayed({
        binding.imagesSliderProperty.setCurrentItem(getPositionSliderByType(type) + index, false)
      }, 50)
    }
  }

  fun getTabIndexByMediaType(type: MediaType?): Int {
    // Linear search over mediaTabs; a null type, an unknown type or an empty list gives tab 0.
    val last = mediaTabs.size - 1
    if (last >= 0) {
      for (i in 0..last) {
        if (mediaTabs[i] == type) {
          return i
        }
      }
    }
    return 0
  }

  private fun setSelectedTabByMediaType(type: MediaType?) {
    // A zero offset places the indicator exactly on the tab, and true also updates which tab text
    // is highlighted.
    binding.tabLayout.setScrollPosition(getTabIndexByMediaType(type), 0f, true)
  }

  // Selects the tab itself, unlike setSelectedTabByMediaType which only moves the indicator.
  private fun setSelectTabByMediaType(type: MediaType?) {
    binding.tabLayout.getTabAt(getTabIndexByMediaType(type))?.select()
  }

  private fun showRecommendationListingDialog(buttonLabel: EnumInquiryButtonSource?) {
    property ?: return
    val pref = AppPreference.getInstance(this)
    // With no stored date the suggestions show at once, with WHATSAPP as medium when the label
    // name matches its raw value, PHONE otherwise, and placement fixed to LDP.
    if (pref.getShowRecommendationDate() == null) {
      return showPostInquirySuggestions(
        buttonLabel,
        property!!,
        SegmentTrackerParam(
          medium = if (buttonLabel?.name == EnumInquiryButtonSource.WHATSAPP.rawValue()) EnumInquiryButtonSource.WHATSAPP else EnumInquiryButtonSource.PHONE,
          property = property,
          placementName = EnumPlacementName.LDP
        )
      )
    }

    // With a stored date, suggestions reappear only once at least one day has passed since that
    // date.
    val daysBetween = DateUtil.getDaysBetween(
      pref.getShowRecommendationDate().toString(),
      DateUtil.currentDate()
    )
    if (daysBetween >= 1) {
      showPostInquirySuggestions(
        buttonLabel,
        property!!
      )
    }
  }

  private fun setupOnPhoneSelectedCallback() {
    // Called by the base class after the user picks a contact number; it shows phone suggestions
    // and then records the enquiry as successful.
    phoneSelectedCallback = object : BaseInquiryActivity.OnPhoneSelectedCallback {
      override fun onPhoneSelected() {
        property?.let {
          showPostInquirySuggestions(
            EnumInquiryButtonSource.PHONE, it,
          )
        }
        trackEnquirySucceed(EnumInquiryButtonSource.PHONE)
      }
    }
  }

  private fun redirectToFavoriteListingScreen() {
    FavoriteActivity.start(this@GalleryDetailsActivity)
  }

  /**
   * Each extra is read from the intent on first access; property is null when the extra is
   * missing.
   */
  private val property: Properties? by lazy { intent.getSerializableExtra(PROPERTY) as Properties? }
  /**
   * Defaults to -1, and that value is forwarded unchanged to the favorite listeners.
   */
  private val position: Int by lazy { intent.getIntExtra(LISTING_POSITION, -1) }
  internal val isSubUnit: Boolean by lazy { intent.getBooleanExtra(IS_SUBUNIT, false) }
  private val isFromLink: Boolean by lazy { intent.getBooleanExtra(IS_FROM_LINK, false) }
  internal val deeplinkUrl: String? by lazy { intent.getStringExtra(DEEPLINK_URL) }
  /**
   * Defaults to 0 when the extra is absent, as with the start overload that takes no media index.
   */
  private val index: Int by lazy { intent.getIntExtra(MEDIA_INDEX, 0) }
  /**
   * Null when no type was passed, in which case neither the initial jump nor the initial tab
   * selection happens.
   */
  private val mediaType: MediaType? by lazy { intent.getSerializableExtra(MEDIA_TYPE) as MediaType? }

  companion object {

    /**
     * Shared by every instance as a static listener and called from updateFavoriteView whenever
     * the favorite flag changes.
     */
    var favoriteListener: ListingDetailActivity.OnFavoriteClickListener? = null

    /**
     * Action codes passed both to the enquiry trackers and to the verification dialog.
     */
    private const val ACTION_CALL = 1
    private const val ACTION_WHATSAPP = 2

    /**
     * Extra keys shared by the start overloads and the lazy readers above; a mismatch would make
     * the readers return their defaults.
     */
    private const val PROPERTY = "property"
    private const val LISTING_POSITION = "listing-position"
    private const val IS_SUBUNIT = "is-subunit"
    private const val IS_FROM_LINK = "from-link"
    private const val DEEPLINK_URL = "deeplink-url"
    private const val MEDIA_INDEX = "media-index"
    private const val MEDIA_TYPE = "media-type"

    /**
     * Full overload: also stores the media index, so the gallery opens at that offset within the
     * chosen media type.
     */
    fun start(
      context: Context,
      property: Properties,
      position: Int,
      fromLink: Boolean,
      isSubUnit: Boolean,
      deepLink: String?,
      mediaIndex: Int? = null,
      type: MediaType? = null
    ) {
      val intent = Intent(context, GalleryDetailsActivity::class.java)
      intent.putExtra(PROPERTY, property as Serializable)
      intent.putExtra(LISTING_POSITION, position)
      intent.putExtra(IS_SUBUNIT, isSubUnit)
      intent.putExtra(IS_FROM_LINK, fromLink)
      intent.putExtra(DEEPLINK_URL, deepLink)
      intent.putExtra(MEDIA_TYPE, type as Serializable?)
      intent.putExtra(MEDIA_INDEX, mediaIndex as Serializable?)
      context.startActivity(intent)
    }

    /**
     * Same as the overload above but without a media index, so the gallery opens at the first page
     * of the given type.
     */
    fun start(
      context: Context,
      property: Properties,
      position: Int,
      fromLink: Boolean,
      isSubUnit: Boolean,
      deepLink: String?,
      type: MediaType? = null
    ) {
      val intent = Intent(context, GalleryDetailsActivity::class.java)
      intent.putExtra(PROPERTY, property as Serializable)
      intent.putExtra(LISTING_POSITION, position)
      intent.putExtra(IS_SUBUNIT, isSubUnit)
      intent.putExtra(IS_FROM_LINK, fromLink)
      intent.putExtra(DEEPLINK_URL, deepLink)
      intent.putExtra(MEDIA_TYPE, type as Serializable?)
      context.startActivity(intent)
    }
  }
}
