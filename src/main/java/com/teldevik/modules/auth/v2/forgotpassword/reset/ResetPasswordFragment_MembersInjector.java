/*
 * Fills the presenter and validator fields of a reset-password fragment, the validator being a
 * register-by-email form validator. injectMembers takes one object from each provider, presenter
 * first, and passes each to its static setter; the reset component also calls these setters
 * directly. The setters assign the fields without a null check, so those fields must stay visible
 * within this package.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset;

import com.teldevik.modules.auth.v2.formvalidator.RegisterByEmailFormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  private final Provider<RegisterByEmailFormValidator> validatorProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<RegisterByEmailFormValidator> validatorProvider) {
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<RegisterByEmailFormValidator> validatorProvider) {
    return new ResetPasswordFragment_MembersInjector(presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Both providers are asked on every call; any sharing comes from them.
    injectPresenter(instance, presenterProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectValidator(ResetPasswordFragment instance,
      RegisterByEmailFormValidator validator) {
    instance.validator = validator;
  }
}
