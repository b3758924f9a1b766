/*
 * Application subclass that builds the Dagger component at startup and exposes itself through a
 * static instance, so activities and fragments can get their injector from it.
 */
package com.quadador

import android.app.Application
import com.quadador.di.DaggerAppComponent
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class SmallDecisionApp : Application(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built, so anything reading SmallDecisionApp.instance during
        // injection already finds it.
        instance = this
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    override fun androidInjector() = androidInjector

    companion object {
        lateinit var instance: SmallDecisionApp
    }
}
