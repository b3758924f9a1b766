package com.quadador.di;

import com.quadador.db.SmallDecisionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDatabaseFactory implements e.b.d_2<SmallDecisionDatabase> {
  private final AppModule module;

  public ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SmallDecisionDatabase a() {
    return provideDatabase(module);
  }

  public static ProvideDatabaseFactory create(AppModule module) {
    return new ProvideDatabaseFactory(module);
  }

  // The same null rule applies as for provideDao, as the message below states.
  public static SmallDecisionDatabase provideDatabase(AppModule instance) {
    SmallDecisionDatabase database = instance.getDatabase();
    e.b.g_2.a(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
