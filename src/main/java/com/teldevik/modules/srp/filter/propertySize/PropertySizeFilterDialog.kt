/*
 * Builds its own `BottomSheetDialog` from the context passed in and drives it directly through
 * `show` and `close`. The layout is inflated, placed in the dialog, configured and given the
 * adapter during construction. The sheet's state decides what the app bar does. When expanded, the
 * app bar is shown at the theme's action bar height. When collapsed, it is hidden. When hidden,
 * the dialog is dismissed. The title reads building or land size, depending on `sizeType`.
 */
package com.teldevik.modules.srp.filter.propertySize

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.telnebex.nicoandroid.ui.custom.FullScreenBottomSheetDialogFragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import com.teldevik.databinding.DialogPropertySizeFilterBinding
import com.teldevik.modules.srp.filter.FilterActivity

class PropertySizeFilterDialog(
    val thisContext: Context?,
    val sizeType: Int,
    val adapter : PropertySizeAdapter
) : FullScreenBottomSheetDialogFragment() {
    /**
     * Inflated during construction, so `thisContext` has to be usable before the fragment is
     * attached.
     */
    val binding = DialogPropertySizeFilterBinding.inflate(LayoutInflater.from(thisContext))
    val bottomSheetView = binding.root
    /**
     * Null only when `thisContext` is null, in which case `show` and `close` do nothing.
     */
    private val dialog : BottomSheetDialog? = thisContext?.let { BottomSheetDialog(it) }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Order matters: the content view must sit in the dialog's container before `setupBottomSheet`
     * reads its parent.
     */
    init {
        dialog?.setContentView(bottomSheetView)
        setupBottomSheet()
        initRecyclerPropertySize()
    }

    private fun initRecyclerPropertySize() {
        binding.recyclerSize.adapter = adapter
        val layoutManager = LinearLayoutManager(
            thisContext,
            LinearLayoutManager.VERTICAL,
                    false
        )
        binding.recyclerSize.layoutManager = layoutManager
    }

    fun setupBottomSheet() {
        // The container the dialog placed the view in; `BottomSheetBehavior.from` needs that
        // container's layout params to carry the behavior.
        val parent = bottomSheetView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Combined with the extra space set below, a 2400 px tall screen gives that space at least
        // 1200 px.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        //set extra space layout minimum height for show bottom sheet at full screen
        bottomSheetView.findViewById<View>(R.id.extraSpace).minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels / 2
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    // The height comes from `getActionBarSize`.
                    showView(bottomSheet.findViewById<AppBarLayout>(R.id.appBarLayout), actionBarSize)
                }
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    hideAppBar(bottomSheet.findViewById<AppBarLayout>(R.id.appBarLayout))
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Dragging the sheet fully down dismisses the dialog instead of leaving an
                    // empty hidden sheet.
                    close()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Any `sizeType` other than the building constant gets the land title.
        binding.title.text = if(sizeType==FilterActivity.SIZE_TYPE_BUILDING) thisContext?.getString(R.string.building_size) else thisContext?.getString(R.string.land_size)
        binding.toolbar.close.setOnClickListener { close() }
    }

    override fun getActionBarSize(): Int? {
        // Resolves the theme's `actionBarSize` attribute in pixels, truncated by `toInt`; for
        // example 56dp at density 3 gives 168. A missing attribute gives 0.
        val tv: TypedArray = thisContext?.theme!!.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val size = tv.getDimension(0, 0F).toInt()
        // The array is recycled only after its value has been read.
        tv.recycle()
        return size
    }

    fun show() {
        dialog?.show()
    }

    fun close() {
        dialog?.dismiss()
    }
}
