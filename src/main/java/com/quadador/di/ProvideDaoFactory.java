package com.quadador.di;

import com.quadador.db.SmallDecisionDatabase;
import com.quadador.dao.ChooseModuleDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDaoFactory implements e.b.d_2<ChooseModuleDao> {
  private final DatabaseModule module;

  private final f.a.a<SmallDecisionDatabase> databaseProvider;

  public ProvideDaoFactory(DatabaseModule module,
      f.a.a<SmallDecisionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChooseModuleDao a() {
    return provideDao(module, databaseProvider.a());
  }

  public static ProvideDaoFactory create(DatabaseModule module,
      f.a.a<SmallDecisionDatabase> databaseProvider) {
    return new ProvideDaoFactory(module, databaseProvider);
  }

  // Static, so a dao can be obtained without a factory. The module must not return null, as the
  // message below states.
  public static ChooseModuleDao provideDao(DatabaseModule instance, SmallDecisionDatabase db) {
    ChooseModuleDao dao = instance.provideDao(db);
    e.b.g_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
