/*
 * Builds SearchSuggestionLocalDataSource objects for Dagger: get asks the SuggestionDao provider
 * for a DAO and passes it to newInstance, which calls the constructor.
 */
package com.teldevik.repositories.search.suggestion.datasource;

import com.teldevik.data.database.room.dao.SuggestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionLocalDataSource_Factory implements Factory<SearchSuggestionLocalDataSource> {
  private final Provider<SuggestionDao> daoProvider;

  public SearchSuggestionLocalDataSource_Factory(Provider<SuggestionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchSuggestionLocalDataSource get() {
    // Each call returns a new data source; whether the DAO is shared between them depends on how
    // the provider is bound.
    return newInstance(daoProvider.get());
  }

  public static SearchSuggestionLocalDataSource_Factory create(Provider<SuggestionDao> daoProvider) {
    return new SearchSuggestionLocalDataSource_Factory(daoProvider);
  }

  public static SearchSuggestionLocalDataSource newInstance(SuggestionDao dao) {
    return new SearchSuggestionLocalDataSource(dao);
  }
}
