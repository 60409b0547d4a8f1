/*
 * Builds the object graph for one InquiryActivity. The builder collects the activity, an
 * AppComponent and an optional InquiryModule, and construction wires the activity, router and
 * presenter providers in that order. inject then hands the activity its presenter, which is built
 * on first request from the router, and the router is built from the activity. Router and
 * presenter are each made at most once per component.
 */
package com.teldevik.modules.ldp.inquiry.di;

import com.teldevik.di.AppComponent;
import com.teldevik.modules.ldp.inquiry.InquiryActivity;
import com.teldevik.modules.ldp.inquiry.InquiryActivity_MembersInjector;
import com.teldevik.modules.ldp.inquiry.InquiryContract;
import com.teldevik.modules.ldp.inquiry.InquiryPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInquiryComponent implements InquiryComponent {
  private final DaggerInquiryComponent inquiryComponent = this;

  private Provider<InquiryActivity> activityProvider;

  private Provider<InquiryContract.Router> routerProvider;

  private Provider<InquiryPresenter> presenterProvider;

  private DaggerInquiryComponent(InquiryModule inquiryModuleParam, AppComponent appComponentParam,
      InquiryActivity activityParam) {

    initialize(inquiryModuleParam, appComponentParam, activityParam);
  }

  public static InquiryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final InquiryModule inquiryModuleParam,
      final AppComponent appComponentParam, final InquiryActivity activityParam) {

    // This provider returns the activity given to the builder, so the router factory receives that
    // same instance.
    this.activityProvider = InstanceFactory.create(activityParam);
    // The router must be set up before the presenter, because the presenter factory captures
    // routerProvider here; in the other order it would hold a null provider.
    this.routerProvider =
        DoubleCheck.provider(
            InquiryModule_RouterFactory.create(inquiryModuleParam, activityProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            InquiryModule_PresenterFactory.create(inquiryModuleParam, routerProvider));
  }

  @Override
  public void inject(InquiryActivity target) {
    injectInquiryActivity(target);
  }

  private InquiryActivity injectInquiryActivity(InquiryActivity instance) {
    // Each inject call reads the cached presenter, so injecting two activities through one
    // component gives both the same presenter.
    InquiryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements InquiryComponent.Builder {
    private InquiryModule inquiryModule;

    private InquiryActivity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(InquiryActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder plus(InquiryModule module) {
      this.inquiryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public InquiryComponent build() {
      // Activity and appComponent are required and are only checked here, while each setter
      // already rejects null with a NullPointerException; only the module gets a default.
      if (activity == null) {
        throw new IllegalStateException(InquiryActivity.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (inquiryModule == null) {
        this.inquiryModule = new InquiryModule();
      }
      return new DaggerInquiryComponent(inquiryModule, appComponent, activity);
    }
  }
}
