/*
 * Shows the first key point of a listing inline and opens a dialog listing all of them on demand.
 * newInstance stores the list in the arguments bundle, onCreate reads it back into keyPoints, and
 * onViewCreated fills the inline title and description and wires the "see more" button. Because
 * onViewCreated reads keyPoints, the fragment must be built through newInstance so that the
 * arguments exist.
 */
package com.teldevik.modules.ldp.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import co.telnebex.nicoandroid.ui.extensions.gone

import com.teldevik.R
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.databinding.FragmentKeyPointsBinding
import com.teldevik.modules.ldp.more.MoreDetailsDialog

class KeyPointsFragment : BaseFragmentV2<FragmentKeyPointsBinding>() {
    /**
     * Assigned only in onCreate and only when arguments are present; reading it before then
     * throws.
     */
    lateinit var keyPoints: ArrayList<KeyPoint>

    companion object {
        const val PARAM_KEY_POINTS = "key-points-param"

        fun newInstance(keyPoints: ArrayList<KeyPoint>?): KeyPointsFragment {
            val fragment = KeyPointsFragment()
            val bundle = Bundle()
            bundle.putSerializable(PARAM_KEY_POINTS, keyPoints)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null list stored by newInstance becomes an empty list here, so the size checks in
            // onViewCreated still work.
            keyPoints = it.getSerializable(PARAM_KEY_POINTS) as ArrayList<KeyPoint>? ?: ArrayList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.seeMore.setOnClickListener {
            // The dialog receives the whole list, including the point already shown inline, tagged
            // with the KeyPoint class's simple name as its type.
            showMoreDetailsDialog(getString(R.string.key_points), keyPoints as ArrayList<Any>, KeyPoint::class.simpleName.toString())
        }

        // For example, with three points the first appears inline and the button stays visible;
        // with none, the inline fields keep their layout defaults.
        if (keyPoints.isNotEmpty()) {
            binding.apply {
                featureTitle.text = keyPoints[0].title
                featureDescription.text = keyPoints[0].description
            }
        }

        // With zero or one point the inline view already shows everything, so the "see more"
        // button is hidden.
        if (keyPoints.size <= 1) {
            binding.seeMore.gone()
        }
    }

    private fun showMoreDetailsDialog(title: String, list: ArrayList<Any>, type: String) {
        // The dialog is shown through childFragmentManager, so it belongs to this fragment, and
        // its class simple name is used as the tag.
        MoreDetailsDialog.newInstance(title, list, type).show(childFragmentManager, MoreDetailsDialog::class.java.simpleName)
    }

    override fun setBinding(layoutInflater: LayoutInflater) = FragmentKeyPointsBinding.inflate(layoutInflater)
}
