/*
 * Fills a ProfilePresenter's view field: injectMembers fetches a ProfileContract.View from the
 * stored provider and delegates to the static injectView, which makes the plain field assignment.
 */
package com.teldevik.modules.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileContract.View> viewProvider;

  public ProfilePresenter_MembersInjector(Provider<ProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileContract.View> viewProvider) {
    return new ProfilePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectView(instance, viewProvider.get());
  }

  // Replaces any view already set, and stores the value exactly as given, null included.
  public static void injectView(ProfilePresenter instance, ProfileContract.View view) {
    instance.view = view;
  }
}
