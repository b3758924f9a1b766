/*
 * Factory that builds a new HomeViewModel, with a repository taken from its provider, each time
 * get is called.
 */
package com.quadador.ui.home;

import com.quadador.repository.ModuleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ModuleRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks the provider again, so the provider decides whether the repository is shared.
    return new HomeViewModel(repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ModuleRepository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }
}
