/*
 * Fills a presenter's view field. injectMembers asks the stored provider for one view on each call
 * and passes it to the static injectView. injectView can also be called with a view obtained some
 * other way.
 */
package com.teldevik.modules.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentViewPresenter_MembersInjector implements MembersInjector<RecentViewPresenter> {
  private final Provider<RecentViewContract.View> viewProvider;

  public RecentViewPresenter_MembersInjector(Provider<RecentViewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RecentViewPresenter> create(
      Provider<RecentViewContract.View> viewProvider) {
    return new RecentViewPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(RecentViewPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(RecentViewPresenter instance, RecentViewContract.View view) {
    // This is a plain field assignment, so view must stay visible to this package or the
    // assignment stops compiling.
    instance.view = view;
  }
}
