/*
 * Hosts the saved-properties list under a favorites title. onCreate inflates the view binding,
 * sets it as content, then places a PropertiesSavedFragment created with the saved activity type.
 * Back, whether from the toolbar or the system, closes the activity. Other screens open it through
 * the companion start method, which needs only a context.
 */
package com.teldevik.modules.propertiessaved.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.databinding.ActivityFavoriteBinding
import com.teldevik.modules.activity.ActivityFragment
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment

class FavoriteActivity : BaseActivity() {
    lateinit var binding: ActivityFavoriteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because initView reads its toolbar views.
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Finishes the activity directly instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun initView() {
        // ACTIVITY_SAVED selects which saved list the fragment shows.
        replaceFragment(PropertiesSavedFragment.newInstance(ActivityFragment.ACTIVITY_SAVED))

        binding.toolbar.back.setOnClickListener {
            finish()
        }

        binding.toolbar.titleToolbar.text = getString(R.string.favorite_properties)
    }

    companion object {
        /**
         * This creates a plain Intent with no flags, so the caller's context must be able to start
         * activities.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FavoriteActivity::class.java))
        }
    }
}
