/*
 * Shows a paged list of short videos that can be filtered by city. onCreate inflates the binding,
 * wires the back button, location toggle and video list, then creates the presenter and binds this
 * screen before asking for the city list and the first unfiltered page. The presenter answers
 * through the View methods, which post their work to the UI thread. The city field and the
 * presenter's page counter are shared: scrolling to the end raises the page and fetches more for
 * the current city, while choosing a location resets the page to 1 and fetches again.
 */
package com.teldevik.modules.video.allvideos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.capitalize
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.databinding.ActivityAllVideosBinding
import com.teldevik.modules.home.shortVideo.ShortVideoAdapter
import com.teldevik.modules.ldp.adapter.recyclerview.SimilarListingItemDecoration
import com.teldevik.modules.video.FullScreenVideoActivity
import com.teldevik.modules.video.allvideos.location.VideoLocationAdapter

class AllVideosActivity : BaseActivity(), AllVideosContract.View {
    lateinit var binding: ActivityAllVideosBinding
    lateinit var presenter: AllVideosPresenter
    val locationAdapter = VideoLocationAdapter()
    val videosAdapter = ShortVideoAdapter(arrayListOf(), true)
    /**
     * Holds the selected location, or an empty string after the all-locations entry is chosen; it
     * is passed to every later fetch made from scrolling or from choosing a location.
     */
    var city: String = ""

    companion object {
        fun start(context: Context?) {
            // A null context makes the call a no-op, so no screen is opened.
            if (context == null) return
            val intent = Intent(context, AllVideosActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initPresenter()
        presenter.getVideosCities()
        // The first request uses an empty city, the same value city starts with.
        presenter.getShortVideos("")
    }

    private fun initPresenter() {
        presenter = AllVideosPresenter()
        presenter.bindView(this)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.textLocation.setOnClickListener { showLocationList(true) }
        initReyclerVideos()
    }

    private fun initReyclerVideos() {
        binding.recyclerVideos.addItemDecoration(SimilarListingItemDecoration(0, 1, null))

        videosAdapter.listener = object : ShortVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: ShortVideos?, items: ArrayList<ShortVideos>?) {
                // Opens the full-screen player at the tapped position with the list the adapter
                // passed in, or with an empty list when that list is null.
                FullScreenVideoActivity.start(binding.recyclerVideos.context, position, items ?: arrayListOf())
                presenter.addEventShortVideoClickedTracker(item?.properties)
            }
        }

        binding.recyclerVideos.adapter = videosAdapter
        binding.recyclerVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the list having a LinearLayoutManager; any other layout
                // manager would make it throw.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Load the next page once the last item is fully visible
                if (layoutManager.itemCount - 1 == layoutManager.findLastCompletelyVisibleItemPosition()) {
                    // Scroll events keep firing while the end stays in view, so this flag stops
                    // the page from being raised again before showShortVideos clears it.
                    if (!presenter.isLoading) {
                        presenter.page++
                        presenter.getShortVideos(city)
                    }
                }
            }
        })
    }

    private fun showLocationList(isShow: Boolean) {
        // The location list and the video list swap visibility, so only one of them shows at a
        // time.
        binding.recyclerLocation.setVisible(isShow, true)
        binding.recyclerVideos.setVisible(!isShow, false)
    }

    override fun handleVideosCities(response: ArrayList<String>?) {
        runOnUiThread {
            // The all-locations entry is put at index 0, so three cities give four rows; a null
            // response is passed to the adapter unchanged.
            response?.add(0, getString(R.string.all_location))
            locationAdapter.setData(response)
            locationAdapter.listener = object : VideoLocationAdapter.OnItemClickListener {
                override fun onItemClick(location: String) {
                    setVideoLocation(location)
                }
            }

            val layoutManager = LinearLayoutManager(this)
            binding.recyclerLocation.adapter = locationAdapter
            binding.recyclerLocation.layoutManager = layoutManager
        }
    }

    override fun showSomethingErrorWrong() {
        showErrorSomethingWrong()
    }

    override fun showShortVideos(shortVideos: ArrayList<ShortVideos>, isClearData: Boolean) {
        // The flag is cleared on the calling thread before the UI update is posted, so the next
        // scroll to the end can request another page.
        presenter.isLoading = false
        runOnUiThread {
            // An empty page leaves the current items in place; a clear always replaces them.
            if (isClearData)
                videosAdapter.updateData(shortVideos)
            else if (shortVideos.isNotEmpty())
                videosAdapter.addData(shortVideos)
        }
    }

    override fun showVideosLoading(isShow: Boolean) {
        runOnUiThread {
            if (isShow) {
                binding.loading.visible()
                binding.recyclerVideos.gone()
            } else {
                binding.loading.gone()
                binding.recyclerVideos.visible()
            }
        }
    }

    override fun showVideosMoreLoading(isShow: Boolean) {
        runOnUiThread {
            if (isShow)
                binding.loadingMore.visible()
            else
                binding.loadingMore.gone()
        }
    }

    fun setVideoLocation(location: String) {
        showLocationList(false)
        binding.textLocation.text = location.capitalize()
        // Picking the all-locations entry gives an empty city, while picking a city such as
        // "london" keeps "london" as the filter and shows "London" as the label.
        city = if (location == getString(R.string.all_location)) "" else location
        // A new filter starts again from the first page.
        presenter.page = 1
        presenter.getShortVideos(city)
    }
}
