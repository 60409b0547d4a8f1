/*
 * Shows a list of media items full screen in a swipeable pager, one fragment per item, with a
 * position counter in the toolbar. For primary projects it also shows a bottom bar with Photo,
 * Site plan and Video shortcuts. Callers launch it through one of the two start helpers, which
 * pack the list, start index and flag into the intent. onCreate reads these back, sets up the bar
 * and screen tracking, then builds the pager. Page swipes and shortcut taps both go through
 * changeSliderPositionByType, which recolors the shortcuts to match the type on screen.
 */
package com.teldevik.modules.common.imageslider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.viewpager.widget.ViewPager
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.DisplayUtil
import co.telnebex.nicoandroid.utils.setTextAndDrawableColor
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ActivityFullScreenImageSliderBinding
import com.teldevik.helpers.MediaHelper
import com.teldevik.modules.common.imageslider.fragment.ImageSliderFragment
import com.teldevik.modules.ldp.WebViewActivity
import com.teldevik.tracker.Tracking
import java.io.Serializable

class FullScreenImageSliderActivity : BaseActivity(), ImageSliderAdapter.OnItemClickListener {
    /**
     * Inflated in onCreate before any other method touches it; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var binding: ActivityFullScreenImageSliderBinding
    /**
     * Replaced by the intent's list in getIntentData; it stays empty when the intent has no
     * MEDIA_INFO extra.
     */
    private var mediaInfoList = ArrayList<MediaInfo>()

    companion object {
        const val MEDIA_INFO = "media-info"
        const val PROPERTY_INTENT = "property-intent"
        const val INDEX = "index"

        const val IS_PRIMARY_PROJECT = "IS_PRIMARY_PROJECT"

        // Only this overload is used when there is no property, so addScreenTracker receives null
        // for it.
        fun start(context: Context, items: List<MediaInfo>, index: Int, isPrimaryProject: Boolean) {
            val intent = Intent(context, FullScreenImageSliderActivity::class.java)
            intent.putExtra(MEDIA_INFO, items as Serializable) // list is implement Serializable
            intent.putExtra(INDEX, index)
            intent.putExtra(IS_PRIMARY_PROJECT, isPrimaryProject)
            context.startActivity(intent)
        }

        fun start(context: Context, property: Properties, items: List<MediaInfo>, index: Int, isPrimaryProject: Boolean) {
            val intent = Intent(context, FullScreenImageSliderActivity::class.java)
            intent.putExtra(PROPERTY_INTENT, property as Serializable)
            intent.putExtra(MEDIA_INFO, items as Serializable) // list is implement Serializable
            intent.putExtra(INDEX, index)
            intent.putExtra(IS_PRIMARY_PROJECT, isPrimaryProject)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenImageSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to false, which hides the bottom bar and tracks the screen under the
        // non-primary label.
        val isPrimaryProject = intent.getBooleanExtra(IS_PRIMARY_PROJECT, false)
        showBottomButton(isPrimaryProject)
        initClickListener()
        binding.viewToolbar.close.setOnClickListener {
            finish()
        }
        // The cast yields null when the extra is absent, so the tracker call still runs for
        // launches from the first start overload.
        addScreenTracker(isPrimaryProject, intent.getSerializableExtra(PROPERTY_INTENT) as? Properties)
        getIntentData()
    }

    /**
     * Shows the Video shortcut only when at least one item is YOUTUBE; a list whose only videos
     * are SMARTVIDEO leaves it hidden.
     */
    private fun checkPropertiesNavigation(mediaInfo: ArrayList<MediaInfo>) {
        var isHaveVideo = false
        for (mediaItem in mediaInfo) {
            if (mediaItem.mediaType == MediaType.YOUTUBE) {
                isHaveVideo = true
            }
        }
        showYoutubeNavigation(isHaveVideo)
    }

    private fun showYoutubeNavigation(isHave: Boolean) {
        binding.optionMedia.separatorVideo.setVisible(isHave)
        binding.optionMedia.textVideo.setVisible(isHave)
    }

    private fun addScreenTracker(
        isPrimaryProject: Boolean,
        properties: Properties?
    ) {
        Tracking.trackViewScreen(
            "Property|Gallery",
            if (isPrimaryProject) "NPDP-Gallery" else "PDP-Gallery",
            properties
        )
    }

    /**
     * Each shortcut moves the pager and then recolors the bar; the page change also fires
     * onPageSelected, which recolors again from the landed item's type.
     */
    private fun initClickListener() {
        binding.optionMedia.textPhoto.setOnClickListener {
            // Jumps to the first COVER item but highlights Photo, which changeSelectedTypeColor
            // maps from REGULAR.
            binding.imagesSliderProperty.currentItem = getPositionSliderByType(MediaType.COVER)
            changeSliderPositionByType(MediaType.REGULAR)
        }
        binding.optionMedia.textSitePlan.setOnClickListener {
            binding.imagesSliderProperty.currentItem = getPositionSliderByType(MediaType.SITEPLAN)
            changeSliderPositionByType(MediaType.SITEPLAN)
        }
        binding.optionMedia.textVideo.setOnClickListener {
            binding.imagesSliderProperty.currentItem = getPositionSliderByType(MediaType.YOUTUBE)
            changeSliderPositionByType(MediaType.YOUTUBE)
        }
    }

    /**
     * Reads the list straight from the intent rather than mediaInfoList and returns the first
     * index whose type matches; with no match it returns 0. For example, types [COVER, REGULAR,
     * SITEPLAN] with SITEPLAN give 2, and with YOUTUBE give 0.
     */
    private fun getPositionSliderByType(type: MediaType): Int {
        var totalPosition = 0
        val listOfImages = intent.getSerializableExtra(MEDIA_INFO) as ArrayList<MediaInfo>
        listOfImages.forEachIndexed { index, mediaInfo ->
            if (mediaInfo.mediaType == type) {
                return index
            }
        }
        return totalPosition
    }

    private fun showBottomButton(isPrimaryProject: Boolean) {
        if (isPrimaryProject) {
            binding.optionMedia.root.visible()
        } else {
            binding.optionMedia.root.gone()
        }
    }

    /**
     * Setup order matters: smart-video urls are rewritten before the fragments are built, so each
     * fragment receives the final url.
     */
    private fun getIntentData() {
        if (!intent.hasExtra(MEDIA_INFO)) return

        //Media Info
        mediaInfoList =
            intent.getSerializableExtra(MEDIA_INFO) as ArrayList<MediaInfo>
        updateSmartVideoMedia()

        // -1 marks a missing index; in that case nothing is built and the pager stays empty.
        val index = intent.getIntExtra(INDEX, -1)
        if (index == -1) return

        // Starts the counter at 1 even when index is later than 0; onPageSelected corrects it once
        // the delayed jump lands.
        initImagesIndicator(1, mediaInfoList.size)
        initImagesSlider(mediaInfoList, index)
        checkPropertiesNavigation(mediaInfoList)
    }

    /**
     * Only the first SMARTVIDEO item is rewritten because the loop breaks after it. The thumbnail
     * size is the screen size minus 32 dp on each axis, so a 1080-pixel-wide screen at density 3
     * gives 1080 - 96 = 984.
     */
    private fun updateSmartVideoMedia() {
        if (mediaInfoList.isEmpty()) return
        for (mediaItem in mediaInfoList) {
            if (mediaItem.mediaType != MediaType.SMARTVIDEO) continue
            val width = DisplayUtil.getPhoneResolution(this).x - getDp(32)
            val height = DisplayUtil.getPhoneResolution(this).y - getDp(32)
            val urlVideo = mediaItem.mediaUrl
            // Formats both urls from string resources using the item's original mediaUrl, which is
            // saved before it is overwritten.
            mediaItem.mediaUrl = String.format(getString(R.string.mux_video_url), urlVideo)
            mediaItem.thumbnailUrl = String.format(getString(R.string.mux_thumbnail_url), urlVideo, width.toString(), height.toString())
            break
        }
    }

    /**
     * Shows the 1-based position and the total through the fractional_number resource.
     */
    private fun initImagesIndicator(index: Int, size: Int) {
        binding.viewToolbar.indicator.text =
            String.format(resources.getString(R.string.fractional_number), index, size)
    }

    /**
     * Builds every fragment up front from the list; the listener uses count and mediaInfo captured
     * here, so it relies on the list staying unchanged.
     */
    private fun initImagesSlider(mediaInfo: ArrayList<MediaInfo>, index: Int) {
        val listSlider = mediaInfo.map {
            ImageSliderFragment.newInstance(it)
        }

        val adapter = ImageViewPagerAdapter(listSlider, supportFragmentManager)
        binding.imagesSliderProperty.adapter = adapter
        val count = mediaInfo.size
        binding.imagesSliderProperty.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                initImagesIndicator(position + 1, count)
                // Items with a null type leave the bar colors as they were.
                val typeItem = mediaInfo[position].mediaType
                typeItem?.let { changeSliderPositionByType(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Handler() posts to the current thread's looper. The jump to index runs 50 ms after
        // setup, without animation.
        Handler().postDelayed({
            binding.imagesSliderProperty.setCurrentItem(index, false)
        }, 50)
    }

    private fun changeSliderPositionByType(type: MediaType) {
        clearSelectedColorIndicator()
        changeSelectedTypeColor(type)
    }

    private fun clearSelectedColorIndicator() {
        binding.optionMedia.textPhoto.setTextAndDrawableColor(R.color.dark_gray)
        binding.optionMedia.textSitePlan.setTextAndDrawableColor(R.color.dark_gray)
        binding.optionMedia.textVideo.setTextAndDrawableColor(R.color.dark_gray)
    }

    /**
     * Both video types light the Video shortcut. Any other type, such as COVER, falls to else,
     * which sets Photo to the gray that clearSelectedColorIndicator has just applied, so nothing
     * is highlighted.
     */
    private fun changeSelectedTypeColor(type: MediaType) {
        when (type) {
            MediaType.REGULAR -> binding.optionMedia.textPhoto.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            MediaType.SITEPLAN -> binding.optionMedia.textSitePlan.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            MediaType.YOUTUBE -> binding.optionMedia.textVideo.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            MediaType.SMARTVIDEO -> binding.optionMedia.textVideo.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            else -> binding.optionMedia.textPhoto.setTextAndDrawableColor(R.color.dark_gray)
        }
    }

    /**
     * A null list makes both comparisons false, so nothing opens. Only YOUTUBE and SMARTVIDEO
     * items react.
     */
    override fun onItemClick(items: List<MediaInfo>?, position: Int) {
        if (items?.get(position)?.mediaType == MediaType.YOUTUBE || items?.get(position)?.mediaType == MediaType.SMARTVIDEO) {
            // Passes the whole list, not the clicked item, to MediaHelper. WebViewActivity opens
            // only when the returned url is non-null.
            MediaHelper.getYoutubeUrl1(items)?.let {
                WebViewActivity.start(this, it)
            }
        }
    }
}
