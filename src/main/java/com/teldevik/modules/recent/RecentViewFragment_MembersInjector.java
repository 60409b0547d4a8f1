/*
 * Sets a fragment's presenter field. injectMembers takes one presenter from the stored provider on
 * each call and passes it to the static injectPresenter. Code that already holds a presenter can
 * call injectPresenter directly.
 */
package com.teldevik.modules.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentViewFragment_MembersInjector implements MembersInjector<RecentViewFragment> {
  private final Provider<RecentViewPresenter> presenterProvider;

  public RecentViewFragment_MembersInjector(Provider<RecentViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentViewFragment> create(
      Provider<RecentViewPresenter> presenterProvider) {
    return new RecentViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecentViewFragment instance, RecentViewPresenter presenter) {
    // This is a direct field write, so presenter must stay non-private and this class must stay in
    // the fragment's package.
    instance.presenter = presenter;
  }
}
