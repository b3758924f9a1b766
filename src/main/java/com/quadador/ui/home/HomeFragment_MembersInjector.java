/*
 * Stores the given ViewModelProvider.Factory into a HomeFragment's viewModelFactory field.
 */
package com.quadador.ui.home;

import androidx.lifecycle.ViewModelProvider;

public final class HomeFragment_MembersInjector {
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set; the field must be non-private for this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
