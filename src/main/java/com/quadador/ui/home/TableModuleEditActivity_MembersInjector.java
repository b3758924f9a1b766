/*
 * Sets the injected ViewModelProvider.Factory field on a TableModuleEditActivity instance.
 */
package com.quadador.ui.home;

import androidx.lifecycle.ViewModelProvider;

public final class TableModuleEditActivity_MembersInjector {
  public static void injectViewModelFactory(TableModuleEditActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
