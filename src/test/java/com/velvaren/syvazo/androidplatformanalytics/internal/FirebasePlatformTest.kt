/*
 * Wires the event path by hand: FirebaseEngine over FirebaseParamsNormalizer and the
 * FirebaseAnalytics instance. GoogleEventLogger wraps it for events, and
 * GoogleUserPropertiesSetter inside UserPropertiesAnalytics wraps it for user properties, while
 * ErrorsLogger passes failures to Crashlytics. Feature analytics classes are called, and the test
 * reads what the FirebaseAnalytics and FirebaseCrashlytics instances recorded. Both instances come
 * from getInstance and are shared, so their events, user properties and recorded errors are
 * cleared when the test object is built. JUnit builds a new test object for each test method, so
 * every test starts empty.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseParamsNormalizer
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.Direct
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.LaunchModeAnalyticsConsumer
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.Push
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleEventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleUserPropertiesSetter
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Analytics events and user properties, sent through the app's Firebase engine to the platform. */
@RunWith(RobolectricTestRunner::class)
class FirebasePlatformTest {

    private val firebase = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).apply {
        events.clear()
        userProperties.clear()
    }
    /**
     * Cleared like the analytics lists, so single() below sees only this test's error.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance().apply { recorded.clear() }
    private val errors = ErrorsLogger(crashlytics)
    private val engine = FirebaseEngine(FirebaseParamsNormalizer, firebase, LogOnInvalidUserIdIfNeeded(errors))
    private val eventLogger = GoogleEventLogger(engine, errors)
    private val userProperties = UserPropertiesAnalytics(GoogleUserPropertiesSetter(engine, errors))

    @Test
    fun eventsReachFirebaseWithTheParametersTheirMapperGives() {
        val gdpr = GdprAnalyticsImpl(eventLogger)
        // Two calls with different sources and versions give two events with the same name, kept
        // in call order.
        gdpr.onPrivacySettingsShown(PrivacySettingsSource.CHAT_INFOLINK, "2024-05")
        gdpr.onPrivacySettingsShown(PrivacySettingsSource.APP_PRIVACY_SETTINGS, "2025-01")

        assertEquals(listOf("consents_acceptance_custom_all", "consents_acceptance_custom_all"), firebase.events.map { it.key })
        // Destructuring takes the first two bundles; the name check above has already fixed the
        // list at exactly two.
        val (first, second) = firebase.events.map { it.value }
        assertEquals("priledex_infolink", first.getString("privacy_settings_source"))
        assertEquals("2024-05", first.getString("settings_version"))
        assertEquals("app_privacy_settings", second.getString("privacy_settings_source"))
        assertEquals("2025-01", second.getString("settings_version"))
    }

    @Test
    fun userPropertiesReachFirebase() {
        // The Boolean true is stored as the string "true", since Firebase user properties are
        // strings.
        AccessibilityAnalyticsImpl(userProperties).setAccessibilityEnabled(true)

        assertEquals("true", firebase.userProperties["accessibility_enabled"])
    }

    /** A value the launch doesn't have is sent as "none", so the last launch's value doesn't stay. */
    @Test
    fun eachLaunchSetsItsOwnUtmValues() {
        // A dynamic proxy that returns null from every method, giving the consumer an
        // IxleraAnalytics whose calls go nowhere. A method with a primitive return type would
        // throw when its null result is unboxed.
        val ixlera = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IxleraAnalytics::class.java)) { _, _, _ -> null } as IxleraAnalytics
        val launches = LaunchModeAnalyticsConsumer(ixlera, userProperties)

        launches.trackLaunchMode(Push(campaign = "black_friday", content = "banner_2"))
        // A push launch sets source "notification" and medium "push", and takes campaign and
        // content from the Push.
        assertEquals(listOf("notification", "push", "black_friday", "banner_2"), utm())

        launches.trackLaunchMode(Direct)
        // Direct carries no medium, campaign or content, so each is overwritten with "none".
        assertEquals(listOf("direct", "none", "none", "none"), utm())
    }

    /**
     * Reads the four UTM properties in a fixed order; a property that was never set comes back
     * null.
     */
    private fun utm() = listOf("utm_source", "utm_medium", "utm_campaign", "utm_content").map { firebase.userProperties[it] }

    @Test
    fun anEventThatCannotBeBuiltIsReportedAndNothingIsSent() {
        // error() makes the builder throw an IllegalStateException. The logger has to catch it and
        // record it in Crashlytics instead of letting it propagate.
        eventLogger.log { error("no product in the list") }

        assertTrue(firebase.events.isEmpty())
        // single() also shows that exactly one throwable was recorded.
        assertEquals("no product in the list", crashlytics.recorded.single().message)
    }
}
