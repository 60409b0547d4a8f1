/*
 * Shows the recently viewed property list using a shared property list adapter, a presenter and a
 * Dagger component. onViewCreated sets up the list and back button, injects the presenter and
 * binds this view. Each onResume asks the presenter to reload. Results come back through the View
 * callbacks, which update the adapter or show toasts, a loading dialog and snackbars. Adapter
 * clicks are forwarded to the presenter for navigation, favoriting and tracking. Favoriting needs
 * a logged-in user, and the presenter is notified when the fragment is destroyed.
 */
package com.teldevik.modules.recent

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseFragmentV2
import com.teldevik.data.domain.models.Properties
import com.teldevik.databinding.FragmentRecentBinding
import com.teldevik.modules.common.property.CommonPropertyListAdapter
import com.teldevik.modules.propertiessaved.favorite.FavoriteActivity
import com.teldevik.modules.recent.di.DaggerRecentViewComponent
import com.teldevik.modules.recent.di.RecentViewComponent
import com.teldevik.modules.recent.di.RecentViewModule
import com.teldevik.tracker.Tracking

import javax.inject.Inject

class RecentViewFragment : BaseFragmentV2<FragmentRecentBinding>(), RecentViewContract.View,
    CommonPropertyListAdapter.OnItemClickListener,
    CommonPropertyListAdapter.SendTrackerListener {
  @Inject
  lateinit var presenter: RecentViewPresenter

  /**
   * Built on first access in onViewCreated; it casts the activity's application to
   * BaseApplication, so the fragment must be attached to such an application by then.
   */
  val component: RecentViewComponent by lazy {
    DaggerRecentViewComponent.builder()
        .appComponent((activity?.application as BaseApplication).appComponent)
        .fragment(this)
        .plus(RecentViewModule())
        .build()
  }

  override fun setBinding(layoutInflater: LayoutInflater): FragmentRecentBinding {
    return FragmentRecentBinding.inflate(layoutInflater)
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRecyclerView()
    initViewClicked()
    // Must precede bindView, because presenter is lateinit and throws until injection assigns it.
    component.inject(this)
    presenter.bindView(this)
    Tracking.trackViewScreen("Property|Recently Viewed", "Home-RecentlyViewed")
  }

  private fun initViewClicked() {
    binding.toolbar.back.setOnClickListener { onBackClicked() }
  }

  private fun initRecyclerView() {
    // Starts empty; showViewedProperties later replaces the contents with the presenter's result.
    val viewRecentAdapter = CommonPropertyListAdapter(arrayListOf())
    viewRecentAdapter.isFromRecentViewed = (true)
    viewRecentAdapter.listener = this
    viewRecentAdapter.sendTrackerListener = this
    binding.recyclerRecent.adapter = viewRecentAdapter
    binding.recyclerRecent.layoutManager = LinearLayoutManager(context)
  }

  /**
   * If the adapter is missing or of another type, the cast yields null and nothing happens.
   */
  override fun showViewedProperties(properties: List<Properties>?) {
    (binding.recyclerRecent.adapter as? CommonPropertyListAdapter)?.replaceData(properties)
  }

  override fun showToastMessage(statusMessage: String?) {
    // Kotlin's toString on a null String gives the text "null", so a toast is always shown.
    showToast(statusMessage.toString())
  }

  override fun showErrorSomethingWrong() {
    // Skipped when the fragment has no context, since getString is then never reached.
    context?.getString(R.string.something_wrong)?.let { showToast(it) }
  }

  override fun updateFavoriteRecentItem(favorite: Boolean, position: Int) {
    (binding.recyclerRecent.adapter as? CommonPropertyListAdapter)?.updateFavoriteItem(favorite, position)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onViewDestroyed()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first after onViewCreated, so the list is reloaded each
    // time the fragment returns to the foreground.
    presenter.getViewedProperties()
  }

  override fun onItemClick(item: Properties?) {
    // Sub-units are opened by the origin id's formatted value; other items are opened by uuid with
    // the sub-unit flag false. A null item also takes the else branch.
    if (item?.isSubUnit() == true) {
      presenter.navigateToListingDetail("${item.originId?.formattedValue}", item.isSubUnit())
    } else {
      presenter.navigateToListingDetail("${item?.uuid}", false)
    }
    // Tracking is skipped for a null item, although navigation above still runs.
    item?.let { presenter.eventTrackRecentViewItemClicked(it) }
  }

  override fun onFavoriteClick(item: Properties?, position: Int) {
    // Without a login, the dialog is shown and the presenter is not called.
    if (isLoggedIn) {
      presenter.onFavoriteProperty(item, position)
    } else {
      showNotLoggedInDialog()
    }
  }

  override fun eventTrackerShowItems(item: Properties) {
    presenter.eventTrackShowRecentProperties(item)
  }

  override fun showLoading(isShow: Boolean) {
    // Callbacks arriving while the fragment isn't added are ignored, so the dialog is neither
    // shown nor hidden.
    if (!isAdded) {
      return
    }
    if (isShow) {
      showDialogLoading()
    } else {
      hideDialogLoading()
    }
  }

  override fun showSnackBarSaveShortlistSucceed() {
    // Long snackbar whose "see" action opens the favorites screen, with white action text.
    Snackbar.make(
      binding.layoutContent,
      getString(R.string.property_has_been_saved),
      Snackbar.LENGTH_LONG
    )
      .setAction(getString(R.string.see)) {
        redirectToFavoriteListingScreen()
      }
      .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
      .show()
  }

  override fun showSnackBarDeleteShortlistSucceed() {
    Snackbar.make(
      binding.layoutContent,
      getString(R.string.favorite_property_has_been_deleted),
      Snackbar.LENGTH_LONG
    ).show()
  }

  private fun redirectToFavoriteListingScreen() {
    val context = requireContext()
    FavoriteActivity.start(context)
  }
}
