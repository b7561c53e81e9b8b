/*
 * Converts app link URLs with AppLinkToAnalyticsLaunchModeConverter and passes the result to
 * LaunchModeAnalyticsConsumer. The consumer sets UTM user properties through
 * UserPropertiesAnalytics, GoogleUserPropertiesSetter and FirebaseEngine on the shared
 * FirebaseAnalytics instance. User properties are cleared when the test object is built. The
 * test's two launches run in order, so the second one's values are read on top of the first's.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.launch

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseParamsNormalizer
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleUserPropertiesSetter
import com.velvaren.syvazo.ixlera.analytics.recommendation.ExtractProductRecommendation
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import java.lang.reflect.Proxy
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An app link's campaign reaches Firebase as the launch's UTM user properties. */
@RunWith(RobolectricTestRunner::class)
class AppLinkLaunchTest {

    private val firebase = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).apply {
        userProperties.clear()
    }
    private val errors = ErrorsLogger(FirebaseCrashlytics.getInstance())
    private val engine = FirebaseEngine(FirebaseParamsNormalizer, firebase, LogOnInvalidUserIdIfNeeded(errors))
    /**
     * Proxy that returns null for every call; the consumer needs an IxleraAnalytics, but nothing
     * sent to it is checked.
     */
    private val ixlera = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IxleraAnalytics::class.java)) { _, _, _ -> null } as IxleraAnalytics
    private val consumer = LaunchModeAnalyticsConsumer(ixlera, UserPropertiesAnalytics(GoogleUserPropertiesSetter(engine, errors)))
    private val converter = AppLinkToAnalyticsLaunchModeConverter(ExtractProductRecommendation())

    @Test
    fun aCampaignLinkSetsItsUtmValuesAndAnAdLinkItsSource() {
        // Source, medium and campaign come from the query string. utm_content is absent from the
        // link, so it is set to "none".
        consumer.trackLaunchMode(converter.convert(URL("https://shop.example/p/123?utm_source=newsletter&utm_medium=email&utm_campaign=spring")))
        assertEquals(listOf("newsletter", "email", "spring", "none"), utm())

        // A link carrying only gclid is expected to give source "google" and medium "adwords".
        consumer.trackLaunchMode(converter.convert(URL("https://shop.example/p/123?gclid=abc")))
        // Only the first two properties are checked here, not campaign or content.
        assertEquals(listOf("google", "adwords"), utm().take(2))
    }

    /**
     * Missing properties read as null.
     */
    private fun utm() = listOf("utm_source", "utm_medium", "utm_campaign", "utm_content").map { firebase.userProperties[it] }
}
