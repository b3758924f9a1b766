/*
 * Injects into PrivacyActivity; its Builder creates the injector from the activity instance to
 * inject.
 */
package com.quadador.di;

import com.quadador.ui.settings.PrivacyActivity;

import dagger.android.AndroidInjector;

public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
  interface Builder extends AndroidInjector.Factory<PrivacyActivity> {}
}
