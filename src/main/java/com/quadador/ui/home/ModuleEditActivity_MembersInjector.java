/*
 * Sets the injected ViewModelProvider.Factory field on a ModuleEditActivity.
 */
package com.quadador.ui.home;

import androidx.lifecycle.ViewModelProvider;

public final class ModuleEditActivity_MembersInjector {
  public static void injectViewModelFactory(ModuleEditActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
