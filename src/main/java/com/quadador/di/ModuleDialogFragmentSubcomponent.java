/*
 * Injects into ModuleDialogFragment; its Builder creates the injector from the fragment being
 * injected.
 */
package com.quadador.di;

import com.quadador.ui.home.ModuleDialogFragment;

import dagger.android.AndroidInjector;

public interface ModuleDialogFragmentSubcomponent extends AndroidInjector<ModuleDialogFragment> {
  interface Builder extends AndroidInjector.Factory<ModuleDialogFragment> {}
}
