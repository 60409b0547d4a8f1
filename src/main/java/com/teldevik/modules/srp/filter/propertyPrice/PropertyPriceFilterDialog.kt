/*
 * Wraps a PropertyPriceAdapter list in a BottomSheetDialog that it builds itself from thisContext;
 * show and close act on that dialog, not on the fragment. Construction follows declaration order:
 * the binding is inflated, the dialog is created, then init sets the content view, attaches the
 * list and configures the sheet behavior. Expanding the sheet shows the app bar and collapsing
 * hides it. Hiding the sheet or tapping the toolbar close button dismisses the dialog.
 */
package com.teldevik.modules.srp.filter.propertyPrice

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.telnebex.nicoandroid.ui.custom.FullScreenBottomSheetDialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.databinding.DialogPropertyPriceFilterBinding

class PropertyPriceFilterDialog(
  internal val thisContext: Context?,
  val adapter: PropertyPriceAdapter
) : FullScreenBottomSheetDialogFragment() {
  val binding = DialogPropertyPriceFilterBinding.inflate(LayoutInflater.from(thisContext))
  val bottomSheetView: View = binding.root
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
  private val dialog = thisContext?.let { BottomSheetDialog(it) }

  /**
   * setContentView must run first: it gives bottomSheetView the parent that setupBottomSheet reads
   * to obtain the BottomSheetBehavior.
   */
  init {
    dialog?.setContentView(bottomSheetView)
    initRecyclerPropertyPrice()
    setupBottomSheet()
  }

  private fun initRecyclerPropertyPrice() {
    binding.recyclerPrice.apply {
      adapter = this@PropertyPriceFilterDialog.adapter
      layoutManager =
        LinearLayoutManager(thisContext, LinearLayoutManager.VERTICAL, false)
    }
  }

  fun setupBottomSheet() {
    val parent = bottomSheetView.parent as View
    bottomSheetBehavior = BottomSheetBehavior.from(parent)
    bottomSheetBehavior.apply {
      peekHeight = -1
    }
    // Half the screen height in pixels, taken from the system display metrics; a 2340 px screen
    // gives 1170.
    binding.extraSpace.minimumHeight = (Resources.getSystem().displayMetrics.heightPixels / 2)
    bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
          showView(binding.appBarLayout, getActionBarSize())
        }
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
          hideAppBar(binding.appBarLayout)
        }
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
          this@PropertyPriceFilterDialog.close()
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
    binding.toolbar.close.setOnClickListener {
      this@PropertyPriceFilterDialog.close()
    }
  }

  override fun getActionBarSize(): Int? {
    val arr = thisContext?.theme!!.obtainStyledAttributes(
      intArrayOf(android.R.attr.actionBarSize)
    )
    // getDimension returns pixels as a float and toInt truncates, so 147.9 becomes 147; recycle
    // then releases the TypedArray.
    val size = arr.getDimension(0, 0f).toInt()
    arr.recycle()
    return size
  }

  fun show() {
    dialog?.show()
  }

  fun close() {
    dialog?.dismiss()
  }
}
