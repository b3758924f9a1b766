/*
 * Injects into MainActivity, with a Builder that creates it from the activity instance.
 */
package com.quadador.di;

import com.quadador.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
