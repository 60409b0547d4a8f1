/*
 * Sets the presenter field of a FilterTypeFragment. injectMembers pulls the presenter from the
 * Provider held since construction, while the static injectPresenter takes one from the caller, as
 * DaggerFilterTypeComponent does.
 */
package com.teldevik.modules.srp.filter.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterTypeFragment_MembersInjector implements MembersInjector<FilterTypeFragment> {
  private final Provider<FilterTypePresenter> presenterProvider;

  public FilterTypeFragment_MembersInjector(Provider<FilterTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterTypeFragment> create(
      Provider<FilterTypePresenter> presenterProvider) {
    return new FilterTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterTypeFragment instance) {
    // get runs on every call, so whether fragments share a presenter depends only on the Provider
    // given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilterTypeFragment instance, FilterTypePresenter presenter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
