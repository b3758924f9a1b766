/*
 * Sets the injected ViewModelProvider.Factory field on a ModuleDialogFragment.
 */
package com.quadador.ui.home;

import androidx.lifecycle.ViewModelProvider;

public final class ModuleDialogFragment_MembersInjector {
  public static void injectViewModelFactory(ModuleDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
