/*
 * Injects into SmallDecisionApp; its Builder takes the Application before build returns the
 * component.
 */
package com.quadador.di;

import android.app.Application;

import com.quadador.SmallDecisionApp;

public interface AppComponent {
  void inject(SmallDecisionApp smallDecisionApp);

  interface Builder{
    Builder application(Application application);
    AppComponent build();
  }
}
