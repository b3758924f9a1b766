/*
 * Injects into ModuleEditActivity; its Builder creates the injector from the activity instance to
 * inject.
 */
package com.quadador.di;

import com.quadador.ui.home.ModuleEditActivity;

import dagger.android.AndroidInjector;

public interface ModuleEditActivitySubcomponent extends AndroidInjector<ModuleEditActivity> {
  interface Builder extends AndroidInjector.Factory<ModuleEditActivity> {}
}
