/*
 * Declares a Koin annotation module that scans this package for components, and
 * createAppUpdateManager builds a Play Core AppUpdateManager from a given Context.
 */
package com.velvaren.syvazo.common

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class FlavorCommonModule {

    fun createAppUpdateManager(
        context: Context,
    ): AppUpdateManager = AppUpdateManagerFactory.create(context)
}
