/*
 * Shows one media entry in a pager page. It reads a MediaInfo from its arguments, chooses an image
 * URL by media type, loads that URL into photoView with Glide, and makes the play icon open the
 * media URL in WebViewActivity. Build it with newInstance so the argument exists. A missing entry
 * loads a null URL and hides the play icon. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.teldevik.modules.common.imageslider.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.YoutubeHelper
import com.bumptech.glide.Glide
import com.teldevik.R
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.databinding.FragmentImageSliderBinding
import com.teldevik.modules.ldp.WebViewActivity
import java.io.Serializable

class ImageSliderFragment : Fragment() {

    private var _binding: FragmentImageSliderBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val mediaInfo = "MEDIA_INFO"

        @JvmStatic
        fun newInstance(media: MediaInfo?) = ImageSliderFragment().apply {
            val bundle = Bundle()
            // The cast requires MediaInfo to implement Serializable. A null media is stored as
            // null.
            bundle.putSerializable(mediaInfo, media as Serializable?)
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImageSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a destroyed view hierarchy while it
        // stays alive in the pager.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var imageUrl: String?

        val media = arguments?.getSerializable(mediaInfo) as MediaInfo?
        if (media?.mediaType == MediaType.YOUTUBE) {
            imageUrl = YoutubeHelper.getYoutubeThumbnail(media.mediaUrl)
            binding.imagePlay.visible()
        } else if (media?.mediaType == MediaType.SMARTVIDEO) {
            // Unlike the adapter, video types here use the stored thumbnailUrl instead of building
            // one.
            imageUrl = media.thumbnailUrl
            binding.imagePlay.visible()
        } else if (media?.mediaType == MediaType.VR360) {
            imageUrl = media.thumbnailUrl
            binding.imagePlay.visible()
        } else {
            imageUrl = media?.mediaUrl
            binding.imagePlay.gone()
        }

        // Binding the load to the view ties the request to this view's lifecycle.
        Glide.with(view)
            .load(imageUrl)
            .dontAnimate()
            .placeholder(R.drawable.placeholder_empty_property)
            .error(R.drawable.placeholder_empty_property)
            .into(binding.photoView)

        setYoutubeClickListener(media)
    }

    private fun setYoutubeClickListener(media: MediaInfo?) {
        binding.imagePlay.setOnClickListener {
            // Opens mediaUrl, not the thumbnail. If the URL is null, nothing happens.
            if (media?.mediaType == MediaType.YOUTUBE || media?.mediaType == MediaType.SMARTVIDEO || media?.mediaType == MediaType.VR360) {
                media.mediaUrl?.let { url -> WebViewActivity.start(context, url) }
            }
        }
    }
}
