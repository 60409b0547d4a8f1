/*
 * Binds property-listing data onto Android views and derives display strings from it, such as tier
 * titles, share links, tracker labels and location slugs. The object holds no state, and each init
 * function writes text, drawables, colors or visibility straight onto the views it is given, so a
 * recycled view keeps anything a branch leaves unset. Images are loaded with Glide. A resized URL
 * is built by rewriting one path segment and is then loaded through initImageProperty, and the
 * blurred variant loads into its own target before blurring. Specification text is cleaned into an
 * HTML-like string and then rendered through initDescription.
 */
package com.teldevik.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.utils.BlurUtils
import co.telnebex.nicoandroid.utils.isHtmlText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.teldevik.R
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.factories.SubscriptionFlagFactory
import com.teldevik.data.factories.SubscriptionFlagInterface
import java.util.Locale

object PropertiesHelper {

    /**
     * A null specialFlag sets nothing, so the view keeps its previous icon; a null isFavorite
     * counts as not favorited because only true selects the favorited drawable.
     */
    fun initFavorite(favorite: ImageView, specialFlag: SpecialFlag?) {
        specialFlag?.let {
            if (it.isFavorite == true) {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_circle_favorited))
            } else {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_circle_star))
            }
        }
    }

    /**
     * Same rule as initFavorite, with the blue star for favorited and the white star otherwise.
     */
    fun initFavoriteWhite(favorite: ImageView, specialFlag: SpecialFlag?) {
        specialFlag?.let {
            if (it.isFavorite == true) {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_star_blue))
            } else {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_star_white_))
            }
        }
    }

    /**
     * Same rule as initFavorite, with the blue star for favorited and the black star otherwise.
     */
    fun initFavoritePlain(favorite: ImageView, specialFlag: SpecialFlag?) {
        specialFlag?.let {
            if (it.isFavorite == true) {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_star_blue))
            } else {
                favorite.setImageDrawable(ContextCompat.getDrawable(favorite.context, R.drawable.ic_star_black))
            }
        }
    }

    /**
     * A null tierId hides the flag and returns before the special flag is looked at. Otherwise the
     * tier flag is used unless the special flag maps to a non-null flag, which then replaces it.
     * If neither maps to a flag, the view is left untouched.
     */
    fun initFlag(flag: TextView, specialFlag: SpecialFlag?, tierId: Int?) {
        if (tierId == null) {
            flag.setVisible(false)
            return
        }
        var flagInterface: SubscriptionFlagInterface? = SubscriptionFlagFactory.getSubscriptionFlagByTierId(tierId)
        val flagInterfaceBySpecialFlag = specialFlag?.let { SubscriptionFlagFactory.getSubscriptionFlagBySpecialFlag(it) }
        flagInterfaceBySpecialFlag?.let {
            flagInterface = it
        }
        flagInterface?.let {
            // A null text or background id sets a null text or background, clearing what a
            // recycled view showed.
            flag.text = it.getSubscriptionFlag().textStringId?.let { flag.context.getString(it) }
            flag.background = it.getSubscriptionFlag().backgroundDrawableId?.let { ContextCompat.getDrawable(flag.context, it) }
            flag.setVisible(it.getSubscriptionFlag().isVisible)
        }
    }

    fun initTitle(textView: TextView, data: Properties) {
        textView.text = data.title
    }

    fun initSubTitle(textView: TextView, data: Properties) {
        textView.text = data.subtitle
    }

    fun initLocation(textView: TextView, data: Properties) {
        // A missing location shows "-" so the field is never left blank.
        textView.text = data.location?.text ?: "-"
    }

    /**
     * Only a primary project with no price gets null text, which shows as empty. Every other case
     * shows "-" when the price is missing, including a null specialFlag and an isPrimaryProject of
     * null or false.
     */
    fun initPrice(textView: TextView, data: Properties) {
        if (data.specialFlag == null) {
            textView.text = data.price?.display ?: "-"
        } else {
            data.specialFlag?.let {
                if (it.isPrimaryProject == true) {
                    textView.text = data.price?.display
                } else {
                    textView.text = data.price?.display ?: "-"
                }
            }
        }
    }

    /**
     * Any id not listed, including null, 2 and 6, falls to "Basic".
     */
    fun getSubscriptionTierTitle(data: Properties): String {
        return when (data.subscriptionTierId) {
            1 -> {
                "Top Property"
            }
            7 -> {
                "Featured"
            }
            8 -> {
                "Premier"
            }
            3 -> {
                "LGP"
            }
            4 -> {
                "LGP+"
            }
            5 -> {
                "PASTI"
            }
            else -> {
                "Basic"
            }
        }
    }

    fun initPropertyType(textView: TextView, data: Properties) {
        // The "-" fallback is still written while the view is hidden, so the text is already set
        // if something later shows the view.
        textView.setVisible(data.propertyType != null)
        textView.text = data.propertyType?.formattedValue ?: "-"
    }

    fun initPropertyTypeV2(textView: TextView, data: Properties) {
        textView.setVisible(data.propertyType != null)
        textView.text = data.propertyType?.formattedValue ?: "-"
        // Primary projects lose the chip background and use manatee text. Other listings get the
        // blue chip with white text only for tier 1, and the grey chip otherwise.
        if (data.isPrimaryProject()) {
            textView.background = null
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.manatee))
        } else {
            // tier 1 is the top property tier
            if (data.subscriptionTierId != null && data.subscriptionTierId == 1) {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_blue)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            } else {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_grey)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.tangaroa))
            }
        }
    }

    fun initPropertyTypeV3(textView: TextView, data: Properties) {
        textView.setVisible(data.propertyType != null)
        textView.text = data.propertyType?.formattedValue ?: "-"
        // Unlike V2, primary projects keep a grey chip, and their text is replaced by
        // PrimaryProjectHelper's text. This replacement happens even when propertyType is null,
        // although the view stays hidden in that case.
        if (data.isPrimaryProject()) {
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_grey)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.tangaroa))
            textView.text = PrimaryProjectHelper.getSinglePrimaryProjectTypeText(data)
        } else {
            // tier 1 is the top property tier
            if (data.subscriptionTierId != null && data.subscriptionTierId == 1) {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_blue)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            } else {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_grey)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.tangaroa))
            }
        }
    }

    fun initPriceType(textView: TextView, data: Properties) {
        textView.setVisible(true)
        // The primary-project and sub-unit check comes before the sale and rent checks, so a
        // primary project listed for sale still shows the new-property chip.
        if (data.isPrimaryProject() || data.isSubUnit()) {
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_orange)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            textView.text = textView.context.getString(R.string.new_property)
        } else {
            if (data.isSaleType()) {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_picton_blue)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                textView.text = textView.context.getString(R.string.sale_)
            } else if (data.isRentType()) {
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_chip_peach_yellow)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.maroon))
                textView.text = textView.context.getString(R.string.rent)
            } else {
                // Only this branch hides the view, and each bind makes it visible again first.
                textView.gone()
            }
        }
    }

    /**
     * The AUTOMATIC strategy is set after apply(options), so it is the one this request uses
     * rather than ALL.
     */
    fun initImage(view: ImageView, imageUrl: String) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(view.context)
                .load(imageUrl)
                .placeholder(R.drawable.empty_property)
                .error(R.drawable.empty_property)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view)
    }

    fun initResizedImageProperty(view: ImageView, imageUrl: String, imgResolution: String) {
        // An empty URL returns without loading anything, so the view keeps whatever image it had.
        if (imageUrl.isEmpty()) return
        val uri = Uri.parse(imageUrl)
        try {
            // the third path segment holds the image resolution
            val list = uri.path!!.split("/").toMutableList()
            list[2] = imgResolution
            initImageProperty(view, "https://images.example" + list.joinToString("/"))
        } catch (e: Exception) {
            e.printStackTrace()
            initImageProperty(view, imageUrl)
        }
    }

    /**
     * The same drawable serves as placeholder and error image, and disk caching comes from the
     * applied options.
     */
    fun initImageProperty(view: ImageView, imageUrl: String) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(view.context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .apply(options)
                .into(view)
    }

    fun initImageBlurProperty(view: ImageView, imageUrl: String) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(view.context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_empty_property)
                .error(R.drawable.placeholder_empty_property)
                .apply(options)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The drawable is set on the view before BlurUtils.blur is called with
                        // that same view.
                        view.setImageDrawable(resource)
                        BlurUtils.blur(view.context, view)
                    }

                })
    }

    /**
     * It returns null when medias is null, has no COVER entry, or the first cover's mediaInfo is
     * null or empty.
     */
    fun getCoverMedia(medias: List<Media>?): String? {
        medias?.let {
            // Only the first COVER entry is considered, together with its first mediaInfo. A later
            // cover is never tried, even when the first one's mediaInfo is empty.
            val media = medias.filter { media: Media ->
                media.mediaType == MediaType.COVER
            }.firstOrNull()?.mediaInfo?.getOrNull(0)

            media?.let {
                return media.mediaUrl
            }
        }
        return null
    }

    /**
     * A null view makes this a no-op, and a null description takes the plain branch and sets null
     * text. From API 24 (N) the compact HTML mode is used; older versions use the single-argument
     * form.
     */
    fun initDescription(view: TextView?, description: String?) {
        if (description != null && description.isHtmlText()) {
            //if the text is HTML type
            view?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(description)

        } else {
            //if the text is not HTML type
            view?.text = description
        }
    }

    fun initSpecification(view: TextView?, description: String?) {
        description?.let {
            val removeEscape = it
                    .replace("[\"", "")
                    .replace("\\", "")
                    .replace("\"]", "")
                    .replace(" : \",\"", " : <br/>")
                    .replace("\",\"", "<br/>")
                    .replace("u00a0", "")
            // The cleaned text is rendered as HTML only if isHtmlText accepts it; otherwise it is
            // shown as plain text.
            initDescription(view, removeEscape)
        }
    }

    fun getPropertyShareUrl(context: Context, data: Properties): String {
        // A null url is formatted in as an empty string, so the result is the bare format text.
        return String.format(context.resources.getString(R.string.format_share_url), data.url ?: "")
    }

    fun initListingId(textView: TextView?, property: Properties) {
        // A missing origin id shows "-".
        textView?.text = property.originId?.formattedValue ?: "-"
    }

    fun initVideoCount(view: TextView, item: Properties?) {
        // Counts from YOUTUBE and SMARTVIDEO entries are summed, with a null count taken as 0. For
        // example, counts 2 and null give "2" and a visible view. A null item or null medias gives
        // "0" and hides the view.
        var countVideo = 0
        item?.medias?.filter {
            return@filter it.mediaType == MediaType.YOUTUBE || it.mediaType == MediaType.SMARTVIDEO
        }?.forEach {
            val count = it.count ?: 0 //assign video count to 0 value when count is null
            countVideo += count
        }

        view.text = countVideo.toString()
        view.visibility = if (countVideo > 0) View.VISIBLE else View.GONE
    }

    fun initImagesCount(view: TextView, item: Properties?) {
        // Sums the counts of COVER and REGULAR entries. Unlike initVideoCount, the text is written
        // only when the sum is positive, so a hidden view keeps its old text.
        var imageCount = 0
        item?.medias?.filter {
            return@filter it.mediaType == MediaType.COVER || it.mediaType == MediaType.REGULAR
        }?.forEach {
            val count = it.count ?: 0
            imageCount += count
        }
        if (imageCount > 0) {
            view.visibility = View.VISIBLE
            view.text = imageCount.toString()
        } else {
            view.visibility = View.GONE
        }
    }

    fun initSubscription(badge: ImageView, subscriptionTierId: Int?) {
        // The badge is made visible first, and tiers without a badge hide it again.
        badge.visibility = View.VISIBLE
        // Only tiers 7, 8 and 1 show a badge; 6, null and any other id hide it.
        when (subscriptionTierId) {
            6 -> { // BASIC
                badge.visibility = View.GONE
            }
            7 -> { // FEATURED
                badge.setImageResource(R.drawable.ic_badge_featured)
            }
            8 -> { // PREMIER
                badge.setImageResource(R.drawable.ic_badge_premier)
            }
            1 -> { // GTS
                badge.setImageResource(R.drawable.ic_badge_gts)
            }
            else -> {
                badge.visibility = View.GONE
            }
        }
    }

    fun initSubscriptionV2(badge: TextView, subscriptionTierId: Int?) {
        // As in initSubscription, the chip is made visible first, and tiers without a chip hide it.
        badge.visibility = View.VISIBLE
        // There is no tier 1 case here, so tier 1 hides the chip, unlike in initSubscription.
        when (subscriptionTierId) {
            6 -> { // BASIC
                badge.visibility = View.GONE
            }
            7 -> { // FEATURED
                badge.background = ContextCompat.getDrawable(badge.context, R.drawable.bg_chip_green)
                badge.text = badge.context.getString(R.string.featured)
            }
            8 -> { // PREMIER
                badge.background = ContextCompat.getDrawable(badge.context, R.drawable.bg_chip_yellow)
                badge.text = badge.context.getString(R.string.premier)
            }
            else -> {
                badge.visibility = View.GONE
            }
        }
    }

    fun initInstallment(view: TextView, data: Properties) {
        // A missing installment sets null text, which shows as empty rather than "-".
        view.text = data.installment?.formattedValue
    }

    /**
     * The Properties objects passed in are updated in place and returned in a new list, in the
     * same order. A null or empty input gives a new empty list. When MediaHelper returns null, the
     * existing mainPictureUrl is kept.
     */
    fun getUpdatedMainPictureUrlProperties(data: List<Properties>?): List<Properties> {
        val resultUpdatedLocalData = mutableListOf<Properties>()

        if (data == null || data.isEmpty()) return resultUpdatedLocalData

        for (properties in data) {
            if (properties.medias?.isNotEmpty() == true) {
                val mainPictureUrl = MediaHelper.getMainPictureUrl(properties.medias)
                mainPictureUrl?.let {
                    properties.mainPictureUrl = it
                }
            }
            resultUpdatedLocalData.add(properties)
        }

        return resultUpdatedLocalData

    }

    /**
     * Actions 0, 1 and 2 map to brochure, phone and WhatsApp labels; any other action gives
     * "SRP-". The property argument is not read.
     */
    fun getSRPTrackerEventLabel(action: Int, property: Properties): String = when (action) {
        0 -> "SRP-DownloadBrochure"
        1 -> "SRP-Phone"
        2 -> "SRP-WA"
        else -> "SRP-"
    }

    fun getTrackerEventLabel(action: Int, property: Properties?): String {
        // A null property makes eventSource null, which the string templates render as "null", for
        // example "null-Phone".
        val eventSource = property?.let { TrackerConstant.EventSource.getEventSourceByPropertyType(it) }
        return when (action) {
            0 -> "$eventSource-DownloadBrochure"
            1 -> "$eventSource-Phone"
            2 -> "$eventSource-WA"
            else -> "$eventSource-"
        }
    }

    /**
     * For example, "South Jakarta" becomes "south-jakarta". Lowercasing follows the device's
     * default locale.
     */
    fun getUrlLocation(location: String): String = location.replace(" ", "-").lowercase(Locale.getDefault())
}
