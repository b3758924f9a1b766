/*
 * Sets the injected ViewModelProvider.Factory field on a TurnTableFragment.
 */
package com.quadador.ui.home;

import androidx.lifecycle.ViewModelProvider;

public final class TurnTableFragment_MembersInjector {
  public static void injectViewModelFactory(TurnTableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
