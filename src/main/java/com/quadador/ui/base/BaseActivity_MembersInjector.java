/*
 * Writes the injected DispatchingAndroidInjector straight into the androidInjector field of a
 * BaseActivity.
 */
package com.quadador.ui.base;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
