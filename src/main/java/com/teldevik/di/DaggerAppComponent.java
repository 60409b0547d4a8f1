/*
 * Builds the application-level component. A builder collects the BaseApplication and checks that
 * it was supplied, then constructs a component whose app() returns that same instance. inject does
 * nothing with its argument, and the module passed to plus is only null-checked, not stored.
 */
package com.teldevik.di;

import com.teldevik.base.BaseApplication;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final BaseApplication context;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(BaseApplication context) {

    this.context = context;
  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  @Override
  public BaseApplication app() {
    return context;
  }

  @Override
  public void inject(BaseApplication application) {
  }

  private static final class Builder implements AppComponent.Builder {
    private BaseApplication context;

    @Override
    public DaggerAppComponent.Builder context(BaseApplication context) {
      // checkNotNull throws NullPointerException here at the setter, so a null application fails
      // at the call that passed it rather than later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Override
    @Deprecated
    public DaggerAppComponent.Builder plus(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() throws if context(...) was never called; the application is the only input the
      // component keeps.
      Preconditions.checkBuilderRequirement(context, BaseApplication.class);
      return new DaggerAppComponent(context);
    }
  }
}
