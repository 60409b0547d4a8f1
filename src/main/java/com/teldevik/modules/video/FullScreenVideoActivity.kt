/*
 * Shows the short videos passed in the intent as pages of a ViewPager2, opening at the given
 * position, with an end screen as the last page. Each video fragment calls nextVideo when its
 * video ends, which moves the pager forward. currentPage is shared by the page-change callback and
 * nextVideo, so both swipes and auto-advance start from the page actually shown. Selecting any
 * page marks video onboarding as done in preference.
 */
package com.teldevik.modules.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.databinding.ActivityFullScreenVideoBinding
import com.teldevik.modules.video.shortvideo.ShortVideoFragment

class FullScreenVideoActivity : BaseInquiryActivity() {

    companion object {
        const val SHORT_VIDEOS = "short-videos"
        const val POSITION = "position"
        /**
         * Returns without doing anything when context is null.
         */
        fun start(context: Context?, position: Int, shortVideos: ArrayList<ShortVideos>) {
            if (context == null) return
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra(POSITION, position)
            intent.putExtra(SHORT_VIDEOS, shortVideos)
            context?.startActivity(intent)
        }
    }

    lateinit var binding: ActivityFullScreenVideoBinding

    /**
     * Read lazily from the intent; it is null if the extra is absent.
     */
    private val shortVideos: ArrayList<ShortVideos>? by lazy {
        intent.getParcelableArrayListExtra(SHORT_VIDEOS)
    }

    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to the first page when no position was passed.
        currentPage = intent.getIntExtra(POSITION, 0)
        initViewPager()
    }

    private fun initViewPager() {
        // One extra page for the end screen after the last video
        val adapter = VideoViewPagerAdapter(supportFragmentManager, lifecycle, shortVideos?.plus(1)?.size ?: 0)
        // Fragments are added in page order, videos at 0..n-1, so adapter positions match list
        // indexes.
        shortVideos?.forEachIndexed { index, shortVideo ->
            val fragment = ShortVideoFragment.newInstance(shortVideo, index)
            fragment.listener = object : ShortVideoFragment.OnVideoEndedListener {
                override fun onVideoEnded() {
                    nextVideo()
                }
            }
            adapter.addFragment(fragment)
        }
        // The end screen goes last at index n; with a null list it is the only fragment while the
        // item count is 0.
        adapter.addFragment(VideoEndScrolledFragment.newInstance())
        binding.viewPagerVideo.adapter = adapter
        // Set after the adapter is attached so the start page can be applied.
        binding.viewPagerVideo.currentItem = currentPage
        binding.viewPagerVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                preference.setVideoOnBoarded(true)
                super.onPageSelected(position)
            }
        })
    }

    private fun nextVideo() {
        // With 3 videos, ending video 2 makes currentPage 3, which is not below 3, so the pager is
        // not moved and showAllVideosLoadedView runs instead.
        currentPage++
        if (currentPage < (shortVideos?.size ?: 0)) {
            binding.viewPagerVideo.currentItem = currentPage
        } else {
            showAllVideosLoadedView()
        }
    }

    private fun showAllVideosLoadedView() {

    }
}
