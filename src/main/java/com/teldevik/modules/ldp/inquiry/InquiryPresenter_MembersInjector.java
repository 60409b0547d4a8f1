/*
 * Fills the view and property fields of an InquiryPresenter, drawing one value from each of two
 * Providers per injectMembers call. The static injectView and injectProperty each set a single
 * field from a value the caller already holds.
 */
package com.teldevik.modules.ldp.inquiry;

import com.teldevik.data.domain.models.Properties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryPresenter_MembersInjector implements MembersInjector<InquiryPresenter> {
  private final Provider<InquiryContract.View> viewProvider;

  private final Provider<Properties> propertyProvider;

  public InquiryPresenter_MembersInjector(Provider<InquiryContract.View> viewProvider,
      Provider<Properties> propertyProvider) {
    this.viewProvider = viewProvider;
    this.propertyProvider = propertyProvider;
  }

  public static MembersInjector<InquiryPresenter> create(Provider<InquiryContract.View> viewProvider,
      Provider<Properties> propertyProvider) {
    return new InquiryPresenter_MembersInjector(viewProvider, propertyProvider);
  }

  @Override
  public void injectMembers(InquiryPresenter instance) {
    // View is assigned before property, and each provider is queried once per call, so if
    // propertyProvider throws, the view field is already set while property is not.
    injectView(instance, viewProvider.get());
    injectProperty(instance, propertyProvider.get());
  }

  public static void injectView(InquiryPresenter instance, InquiryContract.View view) {
    instance.view = view;
  }

  public static void injectProperty(InquiryPresenter instance, Properties property) {
    instance.property = property;
  }
}
