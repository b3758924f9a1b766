/*
 * Injects into TurnTableFragment; its Builder creates the injector from the fragment instance to
 * inject.
 */
package com.quadador.di;

import com.quadador.ui.home.TurnTableFragment;

import dagger.android.AndroidInjector;

public interface TurnTableFragmentSubcomponent extends AndroidInjector<TurnTableFragment> {
  interface Builder extends AndroidInjector.Factory<TurnTableFragment> {}
}
