/*
 * Injects into SettingsActivity; its Builder creates the injector from the activity instance to
 * inject.
 */
package com.quadador.di;

import com.quadador.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
  interface Builder extends AndroidInjector.Factory<SettingsActivity> {}
}
