package com.teldevik.modules.ldp

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.YoutubeHelper
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.databinding.ItemLayoutMediaBinding
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import kotlin.math.roundToInt

class ListingDetailActivity: BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {
    lateinit var binding: ActivityListingDetailBinding

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

    override fun showShimmerLoading(isShow: Boolean) {
        // Lets callers on any thread toggle the loading state, because view changes must run on
        // the UI thread.
        runOnUiThread {
            if (isShow) {
                binding.layoutContentLoading.visible()
                binding.shimmerLayoutContent.startShimmer()
            } else {
                binding.layoutContentLoading.gone()
                binding.shimmerLayoutContent.stopShimmer()
            }
        }
    }

    override fun initCoverMedia(coverImageUrl: String?) {
        with(binding) {
            // A null cover URL is passed on as the text "null" by toString().
            PropertiesHelper.initResizedImageProperty(layoutListingImages.imageMain, coverImageUrl.toString(), "800x800-fit")
            layoutListingImages.imageMain.setOnClickListener {
                GalleryDetailsActivity.start(this@ListingDetailActivity, presenter.getProperty(), 0, isFromLink, isSubUnit, deeplinkUrl, MediaType.REGULAR)
            }
        }
    }

    override fun initListingMedias(coverImageUrl: String?, medias: List<Media>?) {
        val pxOfDp = { dp: Int ->
            (dp * resources.displayMetrics.density).roundToInt()
        }

        // Null or empty media adds no thumbnails and leaves the container untouched.
        if (medias.isNullOrEmpty()) return
        val layoutMedias = findViewById<LinearLayout>(R.id.layoutMedias)

        var countMedias = 0
        // One LayoutParams instance is shared by every thumbnail. A lone media gets a fixed 32dp
        // width, so 64px at density 2.0. Otherwise widths come from equal weights. Height is 72dp,
        // so 144px at density 2.0.
        val layoutParams = LinearLayout.LayoutParams(
            if(medias.size == 1) pxOfDp(32) else LinearLayout.LayoutParams.MATCH_PARENT,
            pxOfDp(72),
            1f
        )
        // These margins are raw pixels, not dp.
        layoutParams.setMargins(2, 2, 2, 2)
        // A single thumbnail takes weight 1 of 4. With N thumbnails each takes 1/N of the row, so
        // three media get a third each.
        layoutMedias.weightSum = if(medias.size == 1) 4f else medias.size.toFloat()
        for (media in medias) {
            // This is a running total of each entry's count, with null counting as zero, and it
            // includes the current entry. With counts 3 then 4, the second entry sees 7 and is
            // blurred.
            countMedias += media.count?:0

            // Inflated without a parent; layout params are applied at addView.
            val mediaView = ItemLayoutMediaBinding.inflate(LayoutInflater.from(this), null, false)
            when(media.mediaType) {
                MediaType.REGULAR -> {
                    // Beyond five media the thumbnail is blurred and opens the full gallery
                    if (countMedias > 5) {
                        PropertiesHelper.initImageBlurProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString())
                        mediaView.iconMedia.setImageResource(R.drawable.ic_see_all)
                    } else {
                        PropertiesHelper.initResizedImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString(), "800x800-fit")
                        mediaView.iconMedia.gone()
                    }
                    mediaView.root.setOnClickListener {
                        if (countMedias > 5) {
                            ListingGalleryActivity.start(this, presenter.getProperty(), position, deeplinkUrl)
                        } else {
                            GalleryDetailsActivity.start(this, presenter.getProperty(), position, isFromLink, isSubUnit, deeplinkUrl, MediaType.REGULAR)
                        }
                    }
                }
                MediaType.REGULAR_ -> {
                    PropertiesHelper.initResizedImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString(), "800x800-fit")
                    mediaView.iconMedia.gone()
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.getProperty(), position, isFromLink, isSubUnit, deeplinkUrl, MediaType.REGULAR_)
                    }
                }
                MediaType.SITEPLAN -> {
                    PropertiesHelper.initImageProperty(mediaView.imageMedia, media.mediaInfo?.get(0)?.mediaUrl.toString())
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_siteplan)
                    mediaView.root.setOnClickListener{
                        GalleryDetailsActivity.start(this, presenter.getProperty(), position, isFromLink, isSubUnit, deeplinkUrl, MediaType.SITEPLAN)
                    }
                }
                MediaType.VR360 -> {
                    // The 360 tile shows the listing cover, not an image from its own media info.
                    PropertiesHelper.initImageProperty(mediaView.imageMedia, coverImageUrl.toString())
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_360)
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.getProperty(), position, isFromLink, isSubUnit, deeplinkUrl, MediaType.VR360)
                    }
                }
                MediaType.YOUTUBE -> {
                   // A null URL is passed straight to the thumbnail helper.
                   PropertiesHelper.initImageProperty(mediaView.imageMedia, YoutubeHelper.getYoutubeThumbnail(media.mediaInfo?.get(0)?.mediaUrl))
                    mediaView.iconMedia.setImageResource(R.drawable.ic_media_youtube)
                    mediaView.root.setOnClickListener {
                        GalleryDetailsActivity.start(this, presenter.getProperty(), position, isFromLink, isSubUnit, deeplinkUrl, MediaType.YOUTUBE)
                    }
                }
                else -> {}
            }
            layoutMedias.addView(mediaView.root, layoutParams)
        }
    }

    private fun initProjectInformation(project: Properties?) {
        with(binding.layoutProjectInformation) {
            // Without a project the whole section is hidden.
            if (project == null) {
                root.visibility = View.GONE
                return
            }
            txtProjectName.text = project.title
            txtProjectAgent.text = project.agent?.name
            // If no cover URL is found, the project image is left as it was.
            if (!project.medias.isNullOrEmpty()) {
                MediaHelper.getCoverImageUrl(project.medias)?.let {
                    PropertiesHelper.initImage(imageProject, it)
                }
            }
            txtSeeDetail.setOnClickListener {
                // Opens another detail screen for the project; a null uuid becomes "null".
                ListingDetailActivity.start(this@ListingDetailActivity, project.uuid.toString())
            }
        }
    }

    fun configurePrimaryToolbar(primaryProject: Boolean) {
        binding.imageDeveloper.isVisible = primaryProject
        // The toolbar title is only blanked here; passing false does not restore it.
        if (primaryProject) {
            binding.tbScrolled.title = ""
        }
    }
}
