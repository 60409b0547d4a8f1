/*
 * Fills a PropertiesSavedFragment's presenter field. injectMembers obtains a presenter from the
 * stored provider and passes it to the static injectPresenter. That method, which is also callable
 * alone, just assigns the field.
 */
package com.teldevik.modules.propertiessaved;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertiesSavedFragment_MembersInjector implements MembersInjector<PropertiesSavedFragment> {
  private final Provider<PropertiesSavedPresenter> presenterProvider;

  public PropertiesSavedFragment_MembersInjector(
      Provider<PropertiesSavedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PropertiesSavedFragment> create(
      Provider<PropertiesSavedPresenter> presenterProvider) {
    return new PropertiesSavedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PropertiesSavedFragment instance) {
    // A new provider lookup happens on every call, so repeated injection may or may not yield the
    // same presenter, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PropertiesSavedFragment instance,
      PropertiesSavedPresenter presenter) {
    // Overwrites any earlier presenter with the value given, null included.
    instance.presenter = presenter;
  }
}
