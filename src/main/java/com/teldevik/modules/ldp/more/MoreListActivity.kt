/*
 * Shows a titled vertical list of either key points or points of interest passed in through an
 * Intent. start packs a title, a list and a type string into extras. onCreate sets the binding
 * first, because initData writes to its views, and then getIntentData reads the extras back.
 * initData picks the adapter by comparing the type string with the simple class name of KeyPoint
 * or PointOfInterest. The screen is tracked only when the data extra is present.
 */
package com.teldevik.modules.ldp.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.ActivityMoreListBinding
import com.teldevik.modules.ldp.information.KeyPointsAdapter
import com.teldevik.modules.ldp.poi.PoiAdapter
import com.teldevik.tracker.Tracking

class MoreListActivity : BaseActivity() {

    companion object {
        const val TITLE = "title"
        const val DATA = "data"
        const val TYPE = "type"
        /**
         * For any rows to show, type must be the simple class name of the list's element type, for
         * example "KeyPoint".
         */
        fun start(context: Context?, title: String, data: ArrayList<Any>, type: String) {
            // A null context makes the call do nothing.
            if (context == null) return
            val intent = Intent(context, MoreListActivity::class.java)
            intent.run {
                putExtra(TITLE, title)
                putExtra(DATA, data)
                putExtra(TYPE, type)
            }
            context?.startActivity(intent)
        }
    }

    lateinit var binding: ActivityMoreListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentData()

        binding.toolbar.back.setOnClickListener {
            finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getIntentData() {
        // A missing title is shown as "-".
        val title = intent.getStringExtra(TITLE) ?: "-"

        if (intent.hasExtra(DATA)) {
            val obj =
                intent.getSerializableExtra(DATA) as ArrayList<Any>
            // A missing type extra becomes the string "null", which matches neither branch, so
            // only the title is set.
            initData(title, obj, intent.getStringExtra(TYPE).toString())

            addScreenTracker()
        }
    }

    /**
     * propData defaults to null, and the one call here passes none.
     */
    private fun addScreenTracker(propData: Properties? = null) {
        Tracking.trackViewScreen("Property|More Details", "PDP-More", propData)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData(title: String, data: ArrayList<Any>?, type: String) {

        binding.titleText.text = title

        if (data == null) return

        // Any other type string leaves the RecyclerView with no adapter.
        if (type == KeyPoint::class.java.simpleName) {
            initRecylerData(KeyPointsAdapter(data as ArrayList<KeyPoint>) as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        } else if (type == PointOfInterest::class.java.simpleName) {
            // isShowAll is true here, so every point of interest is listed instead of the first
            // three.
            initRecylerData(PoiAdapter(data as ArrayList<PointOfInterest>, true) as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        }
    }

    private fun initRecylerData(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

        binding.recyclerMore.adapter = adapter

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.recyclerMore.layoutManager = layoutManager
    }
}
