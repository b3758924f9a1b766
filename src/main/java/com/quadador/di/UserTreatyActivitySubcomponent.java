/*
 * Injects into UserTreatyActivity; its Builder creates the injector from the activity instance to
 * inject.
 */
package com.quadador.di;

import com.quadador.ui.settings.UserTreatyActivity;

import dagger.android.AndroidInjector;

public interface UserTreatyActivitySubcomponent extends AndroidInjector<UserTreatyActivity> {
  interface Builder extends AndroidInjector.Factory<UserTreatyActivity> {}
}
