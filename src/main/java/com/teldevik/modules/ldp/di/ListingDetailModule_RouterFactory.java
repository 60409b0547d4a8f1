/*
 * Produces a ListingDetailContract.Router by passing an activity from activityProvider into a
 * ListingDetailModule's router method. get does the provider lookup and then calls the static
 * router method, which performs the module call and the null check. The component wraps this
 * factory in DoubleCheck and feeds it to the presenter factory, so its output becomes the
 * presenter's input.
 */
package com.teldevik.modules.ldp.di;

import com.teldevik.modules.ldp.ListingDetailActivity;
import com.teldevik.modules.ldp.ListingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingDetailModule_RouterFactory implements Factory<ListingDetailContract.Router> {
  private final ListingDetailModule module;

  private final Provider<ListingDetailActivity> activityProvider;

  public ListingDetailModule_RouterFactory(ListingDetailModule module,
      Provider<ListingDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ListingDetailContract.Router get() {
    // activityProvider is queried on every get call; in the component it is an instance provider,
    // so the same activity is passed each time.
    return router(module, activityProvider.get());
  }

  public static ListingDetailModule_RouterFactory create(ListingDetailModule module,
      Provider<ListingDetailActivity> activityProvider) {
    return new ListingDetailModule_RouterFactory(module, activityProvider);
  }

  public static ListingDetailContract.Router router(ListingDetailModule instance,
      ListingDetailActivity activity) {
    // A null router from the module fails here with an exception, ensuring the presenter factory
    // downstream never sees a null router.
    return Preconditions.checkNotNullFromProvides(instance.router(activity));
  }
}
