/*
 * Injects into HomeFragment; its Builder, a dagger.android factory, creates one per fragment
 * instance.
 */
package com.quadador.di;

import com.quadador.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  interface Builder extends AndroidInjector.Factory<HomeFragment> {}
}
