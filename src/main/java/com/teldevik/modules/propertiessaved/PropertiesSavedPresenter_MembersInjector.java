/*
 * Fills a PropertiesSavedPresenter's view field. injectMembers obtains a
 * PropertiesSavedContract.View from the stored provider and delegates to the static injectView,
 * which performs the assignment.
 */
package com.teldevik.modules.propertiessaved;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertiesSavedPresenter_MembersInjector implements MembersInjector<PropertiesSavedPresenter> {
  private final Provider<PropertiesSavedContract.View> viewProvider;

  public PropertiesSavedPresenter_MembersInjector(
      Provider<PropertiesSavedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PropertiesSavedPresenter> create(
      Provider<PropertiesSavedContract.View> viewProvider) {
    return new PropertiesSavedPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(PropertiesSavedPresenter instance) {
    // The provider is consulted on each call; the view is not remembered here.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(PropertiesSavedPresenter instance,
      PropertiesSavedContract.View view) {
    // Replaces any existing view, and a null view is stored as is.
    instance.view = view;
  }
}
