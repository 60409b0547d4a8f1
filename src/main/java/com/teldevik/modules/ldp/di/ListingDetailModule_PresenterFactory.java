/*
 * Produces a ListingDetailPresenter by calling a ListingDetailModule's presenter method with a
 * router taken from routerProvider. get handles the provider lookup and delegates to the static
 * presenter method. That static method holds the module call and the null check, so it can be
 * invoked with an explicit module and router. The component wraps this factory in DoubleCheck so
 * get effectively runs once.
 */
package com.teldevik.modules.ldp.di;

import com.teldevik.modules.ldp.ListingDetailContract;
import com.teldevik.modules.ldp.ListingDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingDetailModule_PresenterFactory implements Factory<ListingDetailPresenter> {
  private final ListingDetailModule module;

  private final Provider<ListingDetailContract.Router> routerProvider;

  public ListingDetailModule_PresenterFactory(ListingDetailModule module,
      Provider<ListingDetailContract.Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ListingDetailPresenter get() {
    // The router is requested on each get call; in the component that provider is itself
    // DoubleCheck-wrapped, so the same router comes back each time.
    return presenter(module, routerProvider.get());
  }

  public static ListingDetailModule_PresenterFactory create(ListingDetailModule module,
      Provider<ListingDetailContract.Router> routerProvider) {
    return new ListingDetailModule_PresenterFactory(module, routerProvider);
  }

  public static ListingDetailPresenter presenter(ListingDetailModule instance,
      ListingDetailContract.Router router) {
    // If the module's presenter method returns null, an exception is thrown here rather than
    // handing a null presenter to the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(router));
  }
}
