/*
 * Shows the user's saved searches in a paged vertical list and lets them open one on the results
 * screen or delete one after confirming. onCreate builds the binding, creates and binds a
 * SavedSearchPresenter, sets up the list and then requests the first page. The presenter answers
 * through the contract's View methods, most of which run their UI work with runOnUiThread. A first
 * page replaces the adapter's rows and later pages are appended. Paging state lives on the
 * presenter but is changed here: reaching the bottom increments currentPage and fetches, and each
 * delivered page clears isLoading.
 */
package com.teldevik.modules.home.savedsearch

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecorationVertical
import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.databinding.ActivitySavedSearchBinding
import com.teldevik.modules.home.recentsearch.BottomSheetSavedSearchDialog
import com.teldevik.modules.result.ResultPageActivity

class SavedSearchActivity : BaseActivity(), SavedSearchContract.View {
    lateinit var binding : ActivitySavedSearchBinding
    lateinit var presenter : SavedSearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is created and bound before initView because the scroll listener reads
        // presenter.isLoading, and before getSavedSearches so that callbacks find a view.
        presenter = SavedSearchPresenter()
        presenter.bindView(this)
        initView()
        presenter.getSavedSearches()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        initRecyclerSavedSearch()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow)
            super.showDialogLoading()
        else
            super.hideDialogLoading()
    }

    override fun showErrorMessage(it: String) {
        runOnUiThread { showToastMessage(it) }
    }

    /**
     * isFirstPage decides between replacing and appending, so a reload can never stack duplicate
     * pages onto stale rows.
     */
    override fun initSavedSearches(savedSearches: ArrayList<SearchRequest>, isFirstPage: Boolean) {
        runOnUiThread {
            if (isFirstPage)
                (binding.recyclerSavedSearch.adapter as SavedSearchAdapter).updateData(savedSearches)
            else
                (binding.recyclerSavedSearch.adapter as SavedSearchAdapter).addNewData(savedSearches)
            // Clearing the flag only after the page is in the adapter lets the scroll listener
            // request the next page.
            presenter.isLoading = false
        }
    }

    private fun initRecyclerSavedSearch() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerSavedSearch.layoutManager = manager
        binding.recyclerSavedSearch.addItemDecoration(RecyclerViewItemDecorationVertical())
        val adapter = SavedSearchAdapter(arrayListOf(), true)
        adapter.listener = object : SavedSearchAdapter.OnItemClickListener {
            override fun onItemClick(item: SearchRequest?) {
                navigateToResultPage(item)
            }

            override fun onRemoveClick(item: SearchRequest?, position: Int) {
                showDeleteConfirmationDialog(item, position)
            }

        }
        binding.recyclerSavedSearch.adapter = adapter
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            // Load the next page once scrolled down to the bottom of the content
            if (v.getChildAt(v.childCount - 1) != null) {
                val view = v.getChildAt(v.childCount - 1)
                // Here the bottom means content height minus viewport height. With 2000 px of
                // content and an 800 px viewport, a load starts at scrollY 1200 or more, and only
                // while scrolling down and while no load is pending.
                if (scrollY >= (view.measuredHeight - v.measuredHeight) && scrollY > oldScrollY && !presenter.isLoading) {
                    // The page number is advanced before the fetch, so the presenter reads the new
                    // value.
                    presenter.currentPage ++
                    presenter.getSavedSearches()
                }
            }

        })
    }

    override fun showSnackBarDeleteSavedSearch(message: String?) {
        runOnUiThread {
            Snackbar.make(binding.root, getString(R.string.delete_search_succeed), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    override fun showSomethingErrorWrong() {
        runOnUiThread { showErrorSomethingWrong() }
    }

    override fun handleRemoteDeleteSearchSucceed(position: Int) {
        // Rather than removing the row at position, the whole list is requested again through the
        // presenter.
        presenter.getResetSavedSearches()
    }

    /**
     * The adapter gets a new empty list, so later updateData or addNewData calls fill this list.
     */
    override fun initEmptySavedSearch() {
        runOnUiThread {
            (binding.recyclerSavedSearch.adapter as SavedSearchAdapter).items = arrayListOf()
            (binding.recyclerSavedSearch.adapter as SavedSearchAdapter).notifyDataSetChanged()
        }
    }

    private fun showSavedSearchDialog(item: SearchRequest?, position: Int) {
        val dialog = BottomSheetSavedSearchDialog.newInstance(item, false)
        dialog.setListener(object : BottomSheetSavedSearchDialog.OnSearchDialogListener {
            override fun onSaveClicked(searchRequest: SearchRequest?) {
                dialog.dismiss()
            }

            override fun onDeleteClicked(searchRequest: SearchRequest?) {
                showDeleteConfirmationDialog(searchRequest, position)
                dialog.dismiss()
            }
        })
        dialog.show(this.supportFragmentManager, BottomSheetSavedSearchDialog::class.java.simpleName)
    }

    private fun showDeleteConfirmationDialog(searchRequest: SearchRequest?, position: Int) {
        // The presenter is asked to delete only when the positive button is pressed and the item
        // is not null. The row position is passed through unchanged.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_save_search))
            .setMessage(getString(R.string.delete_save_search_confirmation))
            .setPositiveButton(
                getString(R.string.yes_delete),
                DialogInterface.OnClickListener { dialog, i ->
                    if (searchRequest != null) {
                        presenter.deleteSavedSearch(searchRequest, position)
                    }
                })

            // A null listener allows the button to dismiss the dialog and take no further action.
            .setNegativeButton(getString(R.string.no), null)
            .show()
    }

    private fun navigateToResultPage(item: SearchRequest?) {
        ResultPageActivity.start(this, item, true)
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start return without launching anything.
            if (context == null) return
            val intent = Intent(context, SavedSearchActivity::class.java)
            (context)?.startActivity(intent)
        }
    }
}
