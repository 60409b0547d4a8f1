/*
 * The last pager page, reached after the final video, where both back controls close the hosting
 * activity.
 */
package com.teldevik.modules.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseActivity
import com.teldevik.base.BaseFragmentV2
import com.teldevik.databinding.FragmentVideoEndScrolledBinding

class VideoEndScrolledFragment : BaseFragmentV2<FragmentVideoEndScrolledBinding>() {
    companion object {
        /**
         * Takes no parameters, so an empty arguments bundle is attached.
         */
        fun newInstance(): VideoEndScrolledFragment {
            val args = Bundle()
            val fragment = VideoEndScrolledFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity is cast to BaseActivity before finishing, which assumes it hosts this
        // fragment.
        binding.btnBack.setOnClickListener {
            (activity as BaseActivity).finish()
        }
        binding.back.setOnClickListener {
            (activity as BaseActivity).finish()
        }
    }

    /**
     * The base fragment calls this to create the binding used in onViewCreated.
     */
    override fun setBinding(layoutInflater: LayoutInflater): FragmentVideoEndScrolledBinding {
        return FragmentVideoEndScrolledBinding.inflate(layoutInflater)
    }
}
