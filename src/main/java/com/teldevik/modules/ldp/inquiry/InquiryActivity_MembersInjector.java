/*
 * Fills the presenter field of an InquiryActivity, either from a held Provider or from a presenter
 * passed straight to the static injectPresenter.
 */
package com.teldevik.modules.ldp.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryActivity_MembersInjector implements MembersInjector<InquiryActivity> {
  private final Provider<InquiryPresenter> presenterProvider;

  public InquiryActivity_MembersInjector(Provider<InquiryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InquiryActivity> create(
      Provider<InquiryPresenter> presenterProvider) {
    return new InquiryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InquiryActivity instance) {
    // Calls get on every injection, so what the activity receives depends on the provider, for
    // example one shared instance if the provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InquiryActivity instance, InquiryPresenter presenter) {
    instance.presenter = presenter;
  }
}
