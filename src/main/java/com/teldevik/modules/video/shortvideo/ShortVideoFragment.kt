/*
 * Plays one short video full-screen with ExoPlayer and shows the listing it belongs to, with
 * inquiry buttons, a caption that folds and unfolds, and a panel shown when the video ends. The
 * fragment reads a ShortVideos item, or only a URL, from its arguments. It asks the presenter for
 * the related Properties, and once initProperty returns, the listing, share and avatar views are
 * wired. The player is built in onViewCreated, before onResume or any click handler reads it.
 * onPause pauses it, onResume resumes it and onDestroy releases it, and tracking events go out on
 * video end, quit and listing clicks.
 */
package com.teldevik.modules.video.shortvideo

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.ShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.base.BaseInquiryFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.databinding.FragmentShortVideoBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.tracker.Tracking

class ShortVideoFragment: BaseInquiryFragmentV2<FragmentShortVideoBinding>(), ShortVideoContract.View {


    private lateinit var presenter: ShortVideoPresenter
    /**
     * Set from player.volume.toInt(), which drops the fraction of the 0..1 float: a volume of 1.0
     * is kept as 1, so unmuting restores 1f.
     */
    var currentVolume: Int = 0
    /**
     * Starts false, so the first tap on the volume button mutes.
     */
    var isMuted = false
    private lateinit var player: SimpleExoPlayer

    var listener : OnVideoEndedListener? = null

    override fun setBinding(layoutInflater: LayoutInflater): FragmentShortVideoBinding {
        return FragmentShortVideoBinding.inflate(layoutInflater)
    }

    /**
     * Null when the fragment was made with the URL-only newInstance, because no SHORT_VIDEO
     * parcelable is stored then.
     */
    private val shortVideo: ShortVideos? by lazy {
        arguments?.getParcelable(SHORT_VIDEO)
    }

    /**
     * A missing INDEX key gives -1, not null; null only comes when the fragment has no arguments
     * at all.
     */
    private val index: Int? by lazy {
        arguments?.getInt(INDEX, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ShortVideoPresenter()
        presenter.bindView(this)
        // The presenter answers through initProperty; when shortVideo is null, toString turns the
        // null id into the text "null".
        presenter.getProperty(shortVideo?.projectId.toString())

        initVideoPlayer()
        initViews()
        // Onboarding appears only on the page with index 0, and while the flag is not true;
        // comparing with != true also covers a null flag.
        if(index == 0 && preference.isVideoOnBoarded() != true){
            showOnboardingVideo()
        }
    }

    /**
     * Stores the loaded listing on the video item; the phone and WhatsApp handlers read
     * shortVideo?.properties, so they do nothing until this has run.
     */
    override fun initProperty(it: Properties) {
        shortVideo?.properties = it

        binding.cardImage.setOnClickListener {
            ListingDetailActivity.start(requireContext(), shortVideo?.properties?.uuid.toString())
            addEventShortVideoPDPClicked(shortVideo?.properties)
        }

        binding.share.setOnClickListener {
            // The share URL is null when no listing has been loaded.
            ShareUtils.shareUrl(requireContext(), shortVideo?.properties?.let { properties -> PropertiesHelper.getPropertyShareUrl(requireContext(), properties)})
        }

        binding.layoutVideoEnded.cardImage.setOnClickListener {
            ListingDetailActivity.start(requireContext(), shortVideo?.properties?.uuid.toString())
            addEventShortVideoPDPClicked(shortVideo?.properties)
        }

        // The same agent avatar is loaded twice, once into the main overlay and once into the
        // video-ended panel, each with the grey profile drawable as placeholder and fallback.
        Glide.with(requireContext())
            .load(shortVideo?.properties?.let { AgentHelper.getAgentAvatar(it) } ?: "")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.ic_profile_grey)
            .error(R.drawable.ic_profile_grey)
            .into(binding.imageDeveloper)

        Glide.with(requireContext())
            .load(shortVideo?.properties?.let { AgentHelper.getAgentAvatar(it) } ?: "")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.ic_profile_grey)
            .error(R.drawable.ic_profile_grey)
            .into(binding.layoutVideoEnded.imageDeveloper)

        binding.projectName.text = shortVideo?.projectTitle
        binding.projectLocation.text = shortVideo?.projectLocation

    }

    private fun initViews(){

        // Local state shared by the lambda below and the caption click listener; each tap flips
        // it.
        var isExpanded = false

        // Animates the caption between its collapsed and expanded line count
        val expandDescription: Boolean.() -> Unit = {
            isExpanded = if (this){
                // ObjectAnimator drives the TextView's maxLines setter by name, stepping from the
                // current count to 20 over 100 ms.
                ObjectAnimator.ofInt(binding.videoText, "maxLines", 20)
                    .setDuration(100)
                    .start()

                binding.seeMore.gone()
                // The value of each branch is assigned back to isExpanded, so this branch records
                // the caption as expanded.
                true
            }else{
                ObjectAnimator.ofInt(binding.videoText, "maxLines", 2)
                    .setDuration(100)
                    .start()

                binding.seeMore.visible()
                false
            }
        }

        binding.exoPlay.setOnClickListener {
            // The play icon is also hidden by onIsPlayingChanged once playback starts; hiding it
            // here gives immediate feedback.
            player.playWhenReady = true

            binding.exoPlay.setVisible(false)
        }

        // The host activity must be a BaseActivity or this cast throws.
        binding.back.setOnClickListener {
            (activity as BaseActivity).finish()
        }

        binding.volume.setOnClickListener {
            isMuted = !isMuted
            setMutePlayer(isMuted)
        }

        binding.layoutInquiryButton.phone.setOnClickListener {
            callPhoneEnquiry()
        }

        binding.layoutInquiryButton.whatsapp.setOnClickListener {
            whatsappEnquiry()
        }

        // The flag-taking fromHtml exists from API 24 (N) on; older devices use the one-argument
        // form.
        binding.videoText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(shortVideo?.caption, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(shortVideo?.caption)
        }

        binding.layoutCaption.setOnClickListener {
            expandDescription(!isExpanded)
        }

    }

    /**
     * Verified users get a tracked enquiry, WhatsApp and the suggestions; others are tracked as
     * unverified and shown the verification dialog with code 2, where the phone path passes 1.
     */
    private fun whatsappEnquiry() {
        shortVideo?.properties?.let { properties ->
            if (preference.isPhoneNumberVerified()) {
                presenter.addEnquirySuccessEventTracker(EnumInquiryButtonSource.WHATSAPP, properties)
                presenter.enquire(generateEnquireReq(properties, EnumInquiryButtonSource.WHATSAPP), properties)

                openWhatsapp(properties)
                showPostInquirySuggestions(EnumInquiryButtonSource.WHATSAPP, properties, null)
            } else {
                presenter.addUnverifiedEnquiryTracker(properties)
                showVerifyPhoneNumberDialog(2, properties)
            }
        }
    }

    private fun callPhoneEnquiry() {
        shortVideo?.properties?.let { properties ->
            if (preference.isPhoneNumberVerified()) {
                presenter.addEnquirySuccessEventTracker(EnumInquiryButtonSource.PHONE, properties)
                presenter.enquire(generateEnquireReq(properties, EnumInquiryButtonSource.PHONE), properties)

                // Suggestions are not shown here; they wait until a number is picked, through the
                // callback registered on the next line.
                showPhoneListDialog(properties.agent?.contacts, 1)
                setupOnPhoneSelectedCallback(properties)
            } else {
                presenter.addUnverifiedEnquiryTracker(properties)
                showVerifyPhoneNumberDialog(1, properties)
            }
        }
    }

    private fun setupOnPhoneSelectedCallback(data: Properties) {
        setupPhoneSelectedCallback(object : BaseInquiryActivity.OnPhoneSelectedCallback {
            override fun onPhoneSelected() {
                showPostInquirySuggestions(EnumInquiryButtonSource.PHONE, data, null)
            }
        })
    }

    private fun initVideoPlayer(){
        //Initialize Bandwidth Meter
        val bandwidthMeter = DefaultBandwidthMeter()
        //Create an adaptive track
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        //Create Track Selector
        val trackSelector = DefaultTrackSelector(requireContext(), trackSelectionFactory)

        //Create Player Instance
        player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()

        // Read once, right after the player is built, so unmuting later goes back to this value.
        currentVolume = player.volume.toInt()

        binding.fullScreenVideoView.apply {
            this.setPlayer(this@ShortVideoFragment.player)
        }

        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "exoplayer")

        // Prefers the item's URL and falls back to the VIDEO_URL argument; any exception while
        // building or preparing the source is swallowed, leaving the player with no media.
        try {
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(shortVideo?.videoUrl ?: arguments?.getString(VIDEO_URL)))
            player.prepare(mediaSource)
        }catch (e: Exception){

        }

        binding.fullScreenVideoView.setOnTouchListener { v, event ->
            when (event?.action) {
                // Tapping the video toggles play / pause
                MotionEvent.ACTION_UP -> {
                    // Only ACTION_UP toggles, so one tap flips once; returning false leaves the
                    // event unconsumed for the view's own handling.
                    player.playWhenReady = !player.playWhenReady
                    return@setOnTouchListener false
                }
                else -> {
                    return@setOnTouchListener false
                }

            }
        }

        player.addListener(object : Player.EventListener{
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The play icon shows whenever playback is not running, whether paused, buffering
                // or ended.
                binding.exoPlay.setVisible(!isPlaying)

                super.onIsPlayingChanged(isPlaying)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

                // On end, the end panel is shown and a video_end event is sent with the video id
                // as label.
                if(playbackState == Player.STATE_ENDED){
                    showLayoutVideoEnded()
                    Tracking.trackEventAction(
                        TrackerEventParam(
                        firebaseEvent = "video_end",
                        eventCategory = "Short Video Interactions",
                        eventAction = "Video End",
                        eventLabel = shortVideo?.id.toString(),
                        eventSource = "Video Player",
                        enumPageType = EnumPageType.VIDEO_SECTION
                        )
                    )
                }else if (playbackState == Player.STATE_READY){
                    showVideoLoading(false)
                } else if (playbackState == Player.STATE_BUFFERING){
                    // Buffering hides the play icon and shows the spinner; STATE_READY hides the
                    // spinner again, and STATE_IDLE changes nothing.
                    binding.exoPlay.gone()
                    showVideoLoading(true)
                }
            }
        })

    }

    private fun showVideoLoading(isShow: Boolean){
        binding.loading.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private fun showOnboardingVideo(){
        binding.onboarding.apply {
            visible()
            setOnClickListener {
                it.gone()
                // A tap dismisses the overlay and saves the flag, so the check in onViewCreated
                // skips it from then on.
                preference.setVideoOnBoarded(true)
            }
        }

        // The onboarding view itself shows the animated GIF.
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.onboarding_short_video)
            .into(binding.onboarding)

    }

    /**
     * Listeners are set again each time the video ends; replacing a click listener keeps only the
     * latest one.
     */
    private fun showLayoutVideoEnded(){
        binding.layoutVideoEnded.apply {
            this.root.visible()
            this.layoutContent.visible()

            this.btnBack.setOnClickListener {
                (activity as BaseActivity).finish()
            }

            this.txtReplay.setOnClickListener {
                this.root.gone()
                // Seeking back to 0 and setting playWhenReady restarts playback from STATE_ENDED.
                resetPlayer()
            }

            this.txtProjectName.text = shortVideo?.properties?.title
        }
    }

    private fun resetPlayer() {
        player.seekTo(0)
        player.playWhenReady = true
    }


    private fun setMutePlayer(isMute: Boolean){
        // Mute sets the volume to 0; unmute sets it to currentVolume, for example 1 becomes 1f.
        player.volume = if(isMute) 0f else currentVolume.toFloat()
        binding.volume.setImageDrawable(ContextCompat.getDrawable(requireContext(), if(isMute) R.drawable.ic_volume_mute else R.drawable.ic_volume_high))
    }

    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
        // Positions are in milliseconds; dividing by 1000 gives whole seconds, so a duration of
        // 15500 logs as 15500 - 15.
        Log.d("Short Video View Stop", "${shortVideo?.caption} : ${player.currentPosition/1000} - ${player.duration} - ${player.duration/1000}")

        // The label is the number of whole seconds watched, so a position of 42750 ms is sent as
        // "42".
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "video_quit",
                eventCategory = "Short Video Interactions",
                eventAction = "Video Quit",
                eventLabel = (player.currentPosition / 1000).toString(),
                eventSource = "Video Player",
                enumPageType = EnumPageType.VIDEO_SECTION
            )
        )
        // The onboarding overlay is hidden on every pause, but the flag is only saved on tap, so
        // it can come back on the next creation.
        binding.onboarding.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.playWhenReady = false
        Log.d("Short Video View Stop", "${shortVideo?.caption} : ${player.currentPosition/1000} - ${player.duration} - ${player.duration/1000}")

        binding.onboarding.gone()
        // After release the player cannot be used again; the presenter is unbound after it.
        player.release()
        presenter.onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback each time the fragment returns to the foreground, matching the pause in
        // onPause.
        player.playWhenReady = true
    }

    /**
     * Sends the listing-click event; itemCategory is null when no listing has loaded.
     */
    fun addEventShortVideoPDPClicked(property: Properties?){
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventCategory = "Short Video Interactions",
                eventAction = "List Click",
                eventLabel = "Video Player",
                eventSource = "Video Player",
                eventName = "listing_click",
                contentType = "Listing",
                itemCategory = property?.let { ListingTrackerMapper.getListingChannel(it) },
                properties = property,
                enumPageType = EnumPageType.VIDEO_SECTION
            )
        )
    }

    override fun showErrorMessage(msg: String) {
        // Shows presenter errors as a toast.
        super.showToast(msg)
    }


    interface OnVideoEndedListener{
        fun onVideoEnded()
    }

    companion object {
        const val SHORT_VIDEO = "short-video"
        const val VIDEO_URL = "video-url"
        const val INDEX = "index"

        /**
         * Used when the full video item is known; only index 0 can trigger onboarding.
         */
        fun newInstance (shortVideo: ShortVideos, index: Int): ShortVideoFragment {
            val fragment = ShortVideoFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(SHORT_VIDEO, shortVideo)
                putInt(INDEX, index)
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance (videoUrl: String): ShortVideoFragment {
            val fragment = ShortVideoFragment()
            val bundle = Bundle()
            bundle.apply {
                putString(VIDEO_URL, videoUrl)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
