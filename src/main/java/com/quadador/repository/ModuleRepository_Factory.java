/*
 * Factory that creates a ModuleRepository on demand, pulling a ChooseModuleDao from its provider
 * each time get is called.
 */
package com.quadador.repository;

import com.quadador.dao.ChooseModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleRepository_Factory implements Factory<ModuleRepository> {
  private final Provider<ChooseModuleDao> daoProvider;

  public ModuleRepository_Factory(Provider<ChooseModuleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ModuleRepository get() {
    // Each call returns a new repository; whether the DAO is shared depends on the provider.
    return new ModuleRepository(daoProvider.get());
  }

  public static ModuleRepository_Factory create(Provider<ChooseModuleDao> daoProvider) {
    return new ModuleRepository_Factory(daoProvider);
  }
}
