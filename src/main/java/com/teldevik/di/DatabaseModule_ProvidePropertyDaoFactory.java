/*
 * Supplies PropertyDao objects by asking DatabaseModule to derive one from a ConsumerDatabase.
 * get() pulls a database from its provider and delegates to the static providePropertyDao, which
 * other code can also call directly with a database it already holds.
 */
package com.teldevik.di;

import com.teldevik.data.database.room.ConsumerDatabase;
import com.teldevik.data.database.room.dao.PropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePropertyDaoFactory implements Factory<PropertyDao> {
  private final DatabaseModule module;

  private final Provider<ConsumerDatabase> databaseProvider;

  public DatabaseModule_ProvidePropertyDaoFactory(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PropertyDao get() {
    // Each call asks databaseProvider for a database; whether that is the same instance every time
    // depends on how the provider passed to the constructor behaves.
    return providePropertyDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePropertyDaoFactory create(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePropertyDaoFactory(module, databaseProvider);
  }

  public static PropertyDao providePropertyDao(DatabaseModule instance, ConsumerDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyDao(database));
  }
}
