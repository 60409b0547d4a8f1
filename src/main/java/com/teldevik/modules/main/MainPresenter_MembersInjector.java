/*
 * Assigns a MainPresenter's view field, either from a held Provider queried on every injectMembers
 * call or from a view passed straight to the static injectView.
 */
package com.teldevik.modules.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_MembersInjector(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainContract.View> viewProvider) {
    return new MainPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A provider that returns null leaves view null, because no check is made here.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(MainPresenter instance, MainContract.View view) {
    instance.view = view;
  }
}
