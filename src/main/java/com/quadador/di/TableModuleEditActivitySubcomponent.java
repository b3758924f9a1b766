/*
 * Injects into TableModuleEditActivity; its Builder, a dagger.android factory, creates the
 * injector from the activity instance.
 */
package com.quadador.di;

import com.quadador.ui.home.TableModuleEditActivity;

import dagger.android.AndroidInjector;

public interface TableModuleEditActivitySubcomponent extends AndroidInjector<TableModuleEditActivity> {
  interface Builder extends AndroidInjector.Factory<TableModuleEditActivity> {}
}
