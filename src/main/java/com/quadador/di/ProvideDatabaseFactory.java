/*
 * Wraps AppModule.getDatabase as a Provider. Each get calls the module again; the component
 * memoizes the result with DoubleCheck. A null database is rejected with a NullPointerException.
 */
package com.quadador.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.quadador.db.SmallDecisionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDatabaseFactory implements Factory<SmallDecisionDatabase> {
  private final AppModule module;

  public ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SmallDecisionDatabase get() {
    return provideDatabase(module);
  }

  public static ProvideDatabaseFactory create(AppModule module) {
    return new ProvideDatabaseFactory(module);
  }

  // The null check here is the only guard between getInstance() and every consumer of the database
  // in the graph.
  public static SmallDecisionDatabase provideDatabase(AppModule instance) {
    SmallDecisionDatabase database = instance.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
