/*
 * Builds a full-width dialog with no title bar around an inflated login-prompt layout, and lets
 * the caller react to the login button through listener. The title and description texts depend on
 * isSavedSearch. The dialog is created in init, so showDialog works on any instance without setup.
 * Both buttons dismiss it, and login notifies listener before dismissing.
 */
package com.teldevik.modules.common.login

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.teldevik.R
import com.teldevik.databinding.DialogLoginFavoritePropertyBinding

class NotLoggedInDialog(val context: Context, val isSavedSearch: Boolean = false) {

    private lateinit var dialog: Dialog

    /**
     * Assign before the user taps login; while it is null, a login tap only dismisses the dialog.
     */
    var listener: OnLoginClickListener? = null

    /**
     * Inflated without a parent as a property initializer, which runs before init, so initDialog
     * already has the views.
     */
    val binding: DialogLoginFavoritePropertyBinding =
        DialogLoginFavoritePropertyBinding.inflate(LayoutInflater.from(context))

    init {
        initDialog()
    }


    private fun initDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        // Called after setContentView so the window takes the full width and sizes its height to
        // the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.ignore.setOnClickListener { closeDialog() }

        binding.login.setOnClickListener {
            listener?.onLoginClicked()
            closeDialog()
        }

        // true picks the saved-search strings for both title and description, and false picks the
        // favorite-property strings.
        binding.title.text = if (isSavedSearch) {
            context.getString(R.string.save_your_search)
        } else {
            context.getString(R.string.save_favorite_property)
        }

        binding.desc.text = if (isSavedSearch) {
            context.getString(R.string.save_search_desc)
        } else {
            context.getString(R.string.save_property_desc_)
        }
    }

    fun showDialog() {
        dialog.apply {
            setContentView(binding.root)
            dialog.show()
        }
    }

    private fun closeDialog() {
        dialog.dismiss()
    }

    interface OnLoginClickListener {
        fun onLoginClicked()
    }
}
