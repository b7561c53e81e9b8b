/*
 * Checks that the EventLogger bound by flavorAndroidPlatformAnalyticsModule sends a logged event
 * to FirebaseAnalytics under its event name. The test adds its own factory for
 * LogOnInvalidUserIdIfNeeded so that class can be resolved when the logger's dependencies are
 * built. Koin is stopped after the test so that a later startKoin can run.
 */
package com.velvaren.syvazo.androidplatformanalytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEConsentsAcceptanceChange
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlavorModuleTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eventLoggerOfTheFlavourModuleSendsTheEventToFirebase() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            androidContext(context)
            modules(
                AndroidPlatformAnalyticsModule().module,
                flavorAndroidPlatformAnalyticsModule,
                module { factoryOf(::LogOnInvalidUserIdIfNeeded) },
            )
        }.koin

        // log receives a lambda that builds the event, so the assertion only passes if the logger
        // actually invokes it.
        koin.get<EventLogger>().log { AEConsentsAcceptanceChange() }

        // any instead of last: only that consents_acceptance_change is present is checked, not its
        // parameters.
        assertTrue(FirebaseAnalytics.getInstance(context).events.any { it.key == "consents_acceptance_change" })
    }
}
