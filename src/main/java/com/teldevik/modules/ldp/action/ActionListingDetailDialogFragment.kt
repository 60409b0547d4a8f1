/*
 * Bottom sheet with two listing actions, share and toggle favorite. Each click is forwarded to a
 * host-supplied listener, and then the sheet dismisses itself. The favorite flag arrives only
 * through the arguments that newInstance sets and is read lazily. It decides both the icon and the
 * label of the favorite row. The host must call setListener for clicks to reach it, and onDetach
 * drops that reference.
 */
package com.teldevik.modules.ldp.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.databinding.FragmentActionListingDetailDialogBinding

class ActionListingDetailDialogFragment :
  BaseBottomSheetDialogFragment<FragmentActionListingDetailDialogBinding>() {

  private var listener: ActionListingDetailListener? = null
  /**
   * Typed Boolean? because arguments may be absent. The == true checks below treat null like
   * false, which shows the star icon and the add-to-favorite text.
   */
  private val isFavorite by lazy {
    arguments?.getBoolean(IS_FAVORITE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    configureView()
    configureOnClick()
  }

  private fun configureView() {
    context?.let {
      val drawableId =
        ContextCompat.getDrawable(
          it,
          if (isFavorite == true) R.drawable.ic_circle_remove else R.drawable.ic_star_unselected
        )
      val favoriteText =
        if (isFavorite == true) resources.getString(R.string.remove_from_favorite) else resources.getString(
          R.string.add_to_favorite
        )

      binding.tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(
        drawableId,
        null, null,
        null
      )
      binding.tvAddFavorite.text = favoriteText
    }
  }

  private fun configureOnClick() {
    binding.tvShare.setOnClickListener {
      listener?.onShareListing()
      dismiss()
    }
    // The listener is only told that a toggle was asked for. The sheet passes no current state, so
    // the host decides whether to add or remove.
    binding.tvAddFavorite.setOnClickListener {
      listener?.onChangeFavorite()
      dismiss()
    }
  }

  fun setListener(listener: ActionListingDetailListener) {
    this.listener = listener
  }

  override fun onDetach() {
    listener = null
    super.onDetach()
  }

  override fun setBinding(layoutInflater: LayoutInflater): FragmentActionListingDetailDialogBinding {
    return FragmentActionListingDetailDialogBinding.inflate(layoutInflater)
  }

  interface ActionListingDetailListener {
    fun onShareListing()

    fun onChangeFavorite()
  }

  companion object {
    private const val IS_FAVORITE = "is_favorite"
    @JvmStatic
    fun newInstance(isFavorite: Boolean?): ActionListingDetailDialogFragment {
      val fragment = ActionListingDetailDialogFragment()
      val args = Bundle().apply {
        putBoolean(IS_FAVORITE, isFavorite ?: false)
      }
      fragment.arguments = args
      return fragment
    }
  }
}
