/*
 * Supplies an InquiryContract.Router by taking the activity from its provider and handing it to
 * the module's router method; any caching comes from whatever wraps this factory.
 */
package com.teldevik.modules.ldp.inquiry.di;

import com.teldevik.modules.ldp.inquiry.InquiryActivity;
import com.teldevik.modules.ldp.inquiry.InquiryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryModule_RouterFactory implements Factory<InquiryContract.Router> {
  private final InquiryModule module;

  private final Provider<InquiryActivity> activityProvider;

  public InquiryModule_RouterFactory(
      InquiryModule module, Provider<InquiryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InquiryContract.Router get() {
    return router(module, activityProvider.get());
  }

  public static InquiryModule_RouterFactory create(
      InquiryModule module, Provider<InquiryActivity> activityProvider) {
    return new InquiryModule_RouterFactory(module, activityProvider);
  }

  /**
   * The module may not return null here: checkNotNull throws a NullPointerException carrying this
   * message instead of passing null on to the presenter.
   */
  public static InquiryContract.Router router(
      InquiryModule instance, InquiryActivity activity) {
    return Preconditions.checkNotNull(
        instance.router(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
