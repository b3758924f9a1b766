/*
 * Sets the injected DispatchingAndroidInjector on a SmallDecisionApp by writing its field
 * directly.
 */
package com.quadador;

import dagger.android.DispatchingAndroidInjector;

public final class SmallDecisionApp_MembersInjector {
  public static void injectAndroidInjector(SmallDecisionApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
