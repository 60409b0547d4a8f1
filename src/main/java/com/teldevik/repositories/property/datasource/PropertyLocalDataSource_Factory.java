/*
 * Supplies PropertyLocalDataSource objects to Dagger by taking a PropertyDao from the injected
 * provider and passing it to the constructor; create and newInstance give the same wiring for
 * callers that hold a provider or a DAO directly.
 */
package com.teldevik.repositories.property.datasource;

import com.teldevik.data.database.room.dao.PropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyLocalDataSource_Factory implements Factory<PropertyLocalDataSource> {
  private final Provider<PropertyDao> daoProvider;

  public PropertyLocalDataSource_Factory(Provider<PropertyDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PropertyLocalDataSource get() {
    // The DAO is fetched on every call and a new data source is built each time, so this factory
    // never caches one.
    return newInstance(daoProvider.get());
  }

  public static PropertyLocalDataSource_Factory create(Provider<PropertyDao> daoProvider) {
    return new PropertyLocalDataSource_Factory(daoProvider);
  }

  public static PropertyLocalDataSource newInstance(PropertyDao dao) {
    return new PropertyLocalDataSource(dao);
  }
}
