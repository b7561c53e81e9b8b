/*
 * Checks the remote config holder, which reads through a proxy over the module's
 * FirebaseRemoteConfig and parses JSON values with MoshiWrapper. Values are set directly on the
 * firebase instance. The same holder picks them up on its next call without being rebuilt, so each
 * getter reads the current value rather than a copy taken at construction.
 */
package com.velvaren.syvazo.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.data.GoogleInAppUpdateConfig
import com.velvaren.syvazo.remoteconfig.data.PushNotificationEnrollConfig
import com.velvaren.syvazo.remoteconfig.data.WhatsAppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Remote config: defaults until a fetch, fetched values after it, unreadable JSON falls back. */
class RemoteConfigDataHolderTest {
    private val firebase = RemoteConfigModule().getFirebaseRemoteConfig()
    private val holder = RemoteConfigDataHolder(FirebaseRemoteConfigProxy(firebase), MoshiWrapper())

    @Test
    fun fetchedValuesReplaceTheDefaultsAndTheFetchIsReported() {
        assertEquals(30, holder.sessionTimeout())
        assertEquals(RemoteConfigDataHolder.OtherOffersButtonVariant.PRODUCT, holder.otherOffersButtonVariant)

        val fetched = RemoteConfigFetched()
        // Subscribed before the update task runs, so its later completion shows that the task
        // reported the fetch to this RemoteConfigFetched.
        val waiting = fetched.observeFetched().test()
        firebase.setValue(RemoteConfigDataHolder.SESSION_TIMEOUT, "45")
        // The lower-case "cart" is read as the CART variant.
        firebase.setValue(RemoteConfigDataHolder.OTHER_OFFERS_BUTTON_VARIANT, "cart")
        firebase.setValue(RemoteConfigDataHolder.WHATS_APP_CONFIG, """{"visible":false,"phoneNumber":"481"}""")
        // No wait follows, so the task's result has to be complete when test() returns.
        RemoteConfigUpdateTask(firebase, fetched).execute().test().assertComplete()

        waiting.assertComplete()
        assertEquals(45, holder.sessionTimeout())
        assertEquals(RemoteConfigDataHolder.OtherOffersButtonVariant.CART, holder.otherOffersButtonVariant)
        assertEquals(WhatsAppConfig(visible = false, phoneNumber = "481"), holder.whatsAppConfig())
    }

    @Test
    fun unreadableJsonFallsBackToTheDefault() {
        // Malformed JSON gives WhatsAppConfig.DEFAULT rather than an exception.
        firebase.setValue(RemoteConfigDataHolder.WHATS_APP_CONFIG, "{not json")
        firebase.setValue(RemoteConfigDataHolder.SURVEY_CONFIG, "")
        assertEquals(WhatsAppConfig.DEFAULT, holder.whatsAppConfig())
        assertTrue(holder.getSurveyConfig() == null)
    }

    @Test
    fun inAppUpdateAndPushTextsAreReadFromJson() {
        assertEquals(GoogleInAppUpdateConfig.DEFAULT, holder.googleInAppUpdateConfig())
        assertTrue(holder.getPushNotificationEnroll() == null)
        firebase.setValue(RemoteConfigDataHolder.GOOGLE_IN_APP_UPDATE_CONFIG, """{"enabled":true,"updateMode":5,"minVersionCode":12}""")
        // Only the title is set; the equality below holds because the config's other fields match
        // those of a config built from the title alone.
        firebase.setValue(RemoteConfigDataHolder.PUSH_NOTIFICATION_ENROLL, """{"title":"Stay tuned"}""")
        // A plain string value, returned as it is with no JSON parsing.
        firebase.setValue(RemoteConfigDataHolder.PUSH_NOTIFICATION_PERMISSION_DESCRIPTION, "Allow it")

        val update = holder.googleInAppUpdateConfig()
        assertTrue(update.isEnabled())
        assertEquals(5, update.updateMode())
        assertEquals(12, update.minVersionCode())
        assertEquals(PushNotificationEnrollConfig(title = "Stay tuned"), holder.getPushNotificationEnroll())
        assertEquals("Allow it", holder.pushNotificationPermissionDescription())
    }
}
