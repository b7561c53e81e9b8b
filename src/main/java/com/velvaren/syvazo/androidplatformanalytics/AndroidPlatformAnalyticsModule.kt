/*
 * Koin module that scans its package and exposes the default FirebaseCrashlytics instance through
 * getInstance.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class AndroidPlatformAnalyticsModule {

    fun provideCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()
}
