/*
 * Shows one sub-unit's details from a Properties object that the launching Intent carries as a
 * Serializable extra. onCreate inflates the binding, then reads the extra and, if present, fills
 * the image slider, title, price, size and room attributes and description through helper objects.
 * The slider keeps a page indicator of current page and total, and highlights the Photo or Site
 * plan tab to match the media type of the visible page. Tapping a tab jumps the slider to the
 * adapter's position for that type, and tapping a slide opens the full-screen slider at that
 * slide.
 */
package com.teldevik.modules.ldp.subunits.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.telnebex.nicoandroid.utils.setTextAndDrawableColor
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ActivitySubUnitDetailBinding
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.imageslider.FullScreenImageSliderActivity
import com.teldevik.modules.common.imageslider.ImageSliderAdapter
import com.smarteist.autoimageslider.SliderView
import java.io.Serializable

class SubUnitDetailActivity : BaseActivity(), ImageSliderAdapter.OnItemClickListener {

    /**
     * Assigned in onCreate before getIntentData runs, and every other method reads views through
     * it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySubUnitDetailBinding

    companion object {
        /**
         * start writes the extra under this key and getIntentData reads it back, so both must use
         * the same string.
         */
        const val SUB_UNIT_PROPERTY = "sub-unit-property"

        /**
         * A null context returns without launching anything. The Serializable cast picks the
         * putExtra overload that getSerializableExtra can read back.
         */
        fun start(context: Context?, property: Properties) {
            if (context == null) return
            val intent = Intent(context, SubUnitDetailActivity::class.java)
            intent.putExtra(SUB_UNIT_PROPERTY, property as Serializable)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubUnitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView because it writes into the inflated views.
        getIntentData()

        binding.toolbar.back.setOnClickListener {
            finish()
        }
    }

    /**
     * If the extra is missing, nothing is filled in and the views keep their layout defaults.
     */
    private fun getIntentData() {
        (intent.getSerializableExtra(SUB_UNIT_PROPERTY) as Properties?)?.let {
            initProperties(it)
        }
    }

    private fun initProperties(data: Properties) {
        val sliderMedia = MediaHelper.getSliderMedia(data.medias, true)
        initImageSlider(sliderMedia)
        PropertiesHelper.initTitle(binding.subUnitTitle, data)
        PropertiesHelper.initPrice(binding.price, data)
        AttributesHelper.initBuildingSize(binding.buildingSize, data.attributes)
        AttributesHelper.initLandSize(binding.landsize, data.attributes)
        AttributesHelper.initBathrooms(binding.bathroom, data.attributes)
        AttributesHelper.initBedroom(binding.bedroom, data.attributes)
        AttributesHelper.initGarage(binding.carport, data.attributes)
        PropertiesHelper.initSpecification(binding.descriptionText, data.description)
    }

    private fun initImageSlider(sliderMedia: List<MediaInfo>?) {
        // This is the page number shown before any swipe. It is 1 when there is at least one item,
        // so 5 items show 1 and 5. An empty list shows 0 and 0.
        var index = 0
        sliderMedia?.let { media ->
            val sliderAdapter = ImageSliderAdapter(media, this)
            sliderAdapter.listener = this
            val imagesSlider = this.binding.layoutSubUnitImages.imagesSliderProperty
            imagesSlider.sliderAdapter = sliderAdapter

            if (media.count() > 0) {
                index = 1
                // Highlights the tab for the first page's type before any page change happens.
                media[0].mediaType?.let { changeSliderPositionByType(it) }
            }

            // The total is read once here, and the page listener reuses this value.
            val count = media.count()

            binding.layoutSubUnitImages.indicator.text =
                String.format(
                    this.resources.getString(
                        R.string.fractional_number
                    ), index, count
                )

            imagesSlider.setCurrentPageListener(object : SliderView.OnSliderPageListener {
                // position is zero-based, so page 0 of 5 items is shown as 1 and 5. media[position] assumes
                // the slider pages map one-to-one onto this list.
                override fun onSliderPageChanged(position: Int) {
                    binding.layoutSubUnitImages.indicator.text =
                        String.format(
                            this@SubUnitDetailActivity.resources.getString(
                                R.string.fractional_number
                            ), position + 1, count
                        )

                    media[position].mediaType?.let { changeSliderPositionByType(it) }
                }
            })
        }

        // The Photo tab jumps to the COVER position but highlights through REGULAR. Both types
        // colour textPhoto in changeSelectedTypeColor.
        binding?.layoutSubUnitImages?.optionMedia?.textPhoto?.setOnClickListener {
            binding?.layoutSubUnitImages?.imagesSliderProperty?.setCurrentPagePosition(
                getPositionSliderByType(
                    MediaType.COVER
                )
            )
            changeSliderPositionByType(MediaType.REGULAR)
        }

        binding?.layoutSubUnitImages?.optionMedia?.textSitePlan?.setOnClickListener {
            binding?.layoutSubUnitImages?.imagesSliderProperty?.setCurrentPagePosition(
                getPositionSliderByType(
                    MediaType.SITEPLAN
                )
            )
            changeSliderPositionByType(MediaType.SITEPLAN)
        }
    }

    /**
     * Both tabs are reset to dark gray first, so only the tab chosen next stays highlighted.
     */
    internal fun changeSliderPositionByType(type: MediaType) {
        clearSelectedColorIndicator()
        changeSelectedTypeColor(type)
    }

    private fun changeSelectedTypeColor(type: MediaType) {
        when (type) {
            // Every media type other than SITEPLAN, including the else branch, highlights the
            // Photo tab.
            MediaType.REGULAR, MediaType.COVER -> {
                binding?.layoutSubUnitImages?.optionMedia?.textPhoto?.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            }
            MediaType.SITEPLAN -> {
                binding?.layoutSubUnitImages?.optionMedia?.textSitePlan?.setTextAndDrawableColor(
                    R.color.ucrop_color_widget_active
                )
            }
            else -> {
                binding?.layoutSubUnitImages?.optionMedia?.textPhoto?.setTextAndDrawableColor(R.color.ucrop_color_widget_active)
            }
        }
    }

    private fun clearSelectedColorIndicator() {
        binding?.layoutSubUnitImages?.optionMedia?.textPhoto?.setTextAndDrawableColor(R.color.dark_gray)
        binding?.layoutSubUnitImages?.optionMedia?.textSitePlan?.setTextAndDrawableColor(R.color.dark_gray)
    }

    /**
     * Falls back to 0, the first page, when there is no slider adapter or getPositionByType
     * returns null.
     */
    private fun getPositionSliderByType(type: MediaType): Int {
        return binding?.layoutSubUnitImages?.imagesSliderProperty?.let { sliderView ->
            val sliderAdapter =
                sliderView.sliderAdapter as ImageSliderAdapter?
            return sliderAdapter?.getPositionByType(type) ?: 0
        } ?: 0
    }

    override fun onItemClick(items: List<MediaInfo>?, position: Int) {
        // A null list returns early, so nothing opens.
        openFullScreenImageSlider(items ?: return, position)
    }

    private fun openFullScreenImageSlider(items: List<MediaInfo>, position: Int) {
        FullScreenImageSliderActivity.start(this, items, position, true)
    }
}
