/*
 * Builds the listing detail screen's object graph from a required activity and app component plus
 * an optional module, then fills an activity's presenter field. The builder rejects nulls and
 * defaults the module. The constructor wires providers in dependency order: activity, then router,
 * then presenter. inject pulls the presenter, which is created lazily on first use and reused by
 * this component afterwards.
 */
package com.teldevik.modules.ldp.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.ldp.ListingDetailActivity;
import com.teldevik.modules.ldp.ListingDetailActivity_MembersInjector;
import com.teldevik.modules.ldp.ListingDetailContract;
import com.teldevik.modules.ldp.ListingDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListingDetailComponent implements ListingDetailComponent {
  private Provider<ListingDetailActivity> activityProvider;

  private Provider<ListingDetailContract.Router> routerProvider;

  private Provider<ListingDetailPresenter> presenterProvider;

  private final DaggerListingDetailComponent listingDetailComponent = this;

  private DaggerListingDetailComponent(ListingDetailModule listingDetailModuleParam,
      AppComponent appComponentParam, ListingDetailActivity activityParam) {

    initialize(listingDetailModuleParam, appComponentParam, activityParam);

  }

  public static ListingDetailComponent.Builder builder() {
    return new DaggerListingDetailComponent.Builder();
  }

  private void initialize(final ListingDetailModule listingDetailModuleParam,
      final AppComponent appComponentParam, final ListingDetailActivity activityParam) {
    // The activity passed to the builder is wrapped as a provider that always returns that one
    // instance, feeding the router factory.
    this.activityProvider = InstanceFactory.create(activityParam);

    // This assignment must come first, since the presenter factory below takes routerProvider as
    // its input. DoubleCheck ensures the module's router method runs at most once per component.
    this.routerProvider = DoubleCheck.provider(ListingDetailModule_RouterFactory.create(listingDetailModuleParam, activityProvider));

    // With DoubleCheck, the first inject call triggers presenter creation, and every later inject
    // call on this component returns the same presenter.
    this.presenterProvider = DoubleCheck.provider(ListingDetailModule_PresenterFactory.create(listingDetailModuleParam, routerProvider));

  }

  @Override
  public void inject(ListingDetailActivity target) {
    injectListingDetailActivity(target);
  }

  private ListingDetailActivity injectListingDetailActivity(ListingDetailActivity instance) {
    // Reading presenterProvider here is what drives creation: the router is built from the
    // activity first, then the presenter from that router.
    ListingDetailActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ListingDetailComponent.Builder {
    private ListingDetailActivity activity;

    private AppComponent appComponent;

    private ListingDetailModule listingDetailModule;

    @Override
    public DaggerListingDetailComponent.Builder activity(ListingDetailActivity activity) {
      // Null is rejected at the moment the setter is called, so a missing activity surfaces at the
      // call site rather than later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerListingDetailComponent.Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerListingDetailComponent.Builder plus(ListingDetailModule module) {
      this.listingDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ListingDetailComponent build() {
      // Both the activity and the app component are required, and build throws if either setter
      // was skipped.
      Preconditions.checkBuilderRequirement(activity, ListingDetailActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // When plus was never called, a default ListingDetailModule is created so the factories
      // always have a non-null module.
      if (listingDetailModule == null) {
        this.listingDetailModule = new ListingDetailModule();
      }
      return new DaggerListingDetailComponent(listingDetailModule, appComponent, activity);
    }
  }
}
