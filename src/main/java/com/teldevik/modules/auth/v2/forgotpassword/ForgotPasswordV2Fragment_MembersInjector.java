/*
 * Fills the presenter and validator fields of a forgot-password fragment. injectMembers takes one
 * object from each provider and passes it to the matching static setter, presenter before
 * validator; the component in the di package calls those static setters directly with its own
 * objects. The setters assign the fields without a null check, so those fields must stay visible
 * within this package.
 */
package com.teldevik.modules.auth.v2.forgotpassword;

import com.teldevik.modules.auth.v2.formvalidator.LoginRegisterFormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordV2Fragment_MembersInjector implements MembersInjector<ForgotPasswordV2Fragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<LoginRegisterFormValidator> validatorProvider;

  public ForgotPasswordV2Fragment_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<LoginRegisterFormValidator> validatorProvider) {
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ForgotPasswordV2Fragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<LoginRegisterFormValidator> validatorProvider) {
    return new ForgotPasswordV2Fragment_MembersInjector(presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordV2Fragment instance) {
    // Both providers are asked again on every call, so whether fragments share an object depends
    // on the providers given to create.
    injectPresenter(instance, presenterProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  public static void injectPresenter(ForgotPasswordV2Fragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectValidator(ForgotPasswordV2Fragment instance,
      LoginRegisterFormValidator validator) {
    instance.validator = validator;
  }
}
