/*
 * Supplies an InquiryPresenter by asking the router provider for a router and passing it to the
 * module's presenter method. Each get call runs the module method again, because there is no
 * caching at this level.
 */
package com.teldevik.modules.ldp.inquiry.di;

import com.teldevik.modules.ldp.inquiry.InquiryContract;
import com.teldevik.modules.ldp.inquiry.InquiryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryModule_PresenterFactory implements Factory<InquiryPresenter> {
  private final InquiryModule module;

  private final Provider<InquiryContract.Router> routerProvider;

  public InquiryModule_PresenterFactory(
      InquiryModule module, Provider<InquiryContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public InquiryPresenter get() {
    return presenter(module, routerProvider.get());
  }

  public static InquiryModule_PresenterFactory create(
      InquiryModule module, Provider<InquiryContract.Router> routerProvider) {
    return new InquiryModule_PresenterFactory(module, routerProvider);
  }

  /**
   * Lets callers build a presenter without a factory instance; a null result from the module
   * becomes a NullPointerException with the given message.
   */
  public static InquiryPresenter presenter(
      InquiryModule instance, InquiryContract.Router router) {
    return Preconditions.checkNotNull(
        instance.presenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
