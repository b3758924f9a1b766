/*
 * Wraps DatabaseModule.provideDao as a Provider for the component. Each get first reads the
 * database from the injected database provider and then asks the module for the DAO. The static
 * provideDao method rejects a null DAO, so the graph never hands out null. create and the
 * constructor only store their arguments, so nothing runs until get is called.
 */
package com.quadador.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.quadador.db.SmallDecisionDatabase;
import com.quadador.dao.ChooseModuleDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDaoFactory implements Factory<ChooseModuleDao> {
  private final DatabaseModule module;

  private final Provider<SmallDecisionDatabase> databaseProvider;

  public ProvideDaoFactory(DatabaseModule module,
      Provider<SmallDecisionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChooseModuleDao get() {
    // Calls databaseProvider.get() on every request; with the component's DoubleCheck wrapper,
    // that returns the same database each time.
    return provideDao(module, databaseProvider.get());
  }

  public static ProvideDaoFactory create(DatabaseModule module,
      Provider<SmallDecisionDatabase> databaseProvider) {
    return new ProvideDaoFactory(module, databaseProvider);
  }

  // If the module returns null, Preconditions.checkNotNull throws a NullPointerException carrying
  // this message instead of returning.
  public static ChooseModuleDao provideDao(DatabaseModule instance, SmallDecisionDatabase db) {
    ChooseModuleDao dao = instance.provideDao(db);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
