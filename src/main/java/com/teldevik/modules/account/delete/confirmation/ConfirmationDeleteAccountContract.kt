/*
 * Pairs the account-deletion presenter, which takes the reason and performs the deletion, with the
 * view callbacks it drives for loading, messages and success.
 */
package com.teldevik.modules.account.delete.confirmation

interface ConfirmationDeleteAccountContract {

    interface Presenter {
        fun bindView(view: View)
        fun deleteAccount(reason: String?)

    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showToastMessage(msg: String)
        fun handleDeleteAccountSucceed()

    }

}
