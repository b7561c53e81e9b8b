/*
 * Builds a DefaultForceUpdateRepository over the app's version factory, the real settings storage
 * and a remote-config holder. It then drives the optional and mandatory update use cases by
 * setting versions on one remote-config instance. A new repository is built for every call, so a
 * remembered shown version has to come from storage and not from repository memory.
 */
package com.velvaren.syvazo.data.forceupdate

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.data.forceupdate.repository.DefaultForceUpdateRepository
import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.usecase.MarkOptionalVersionShown
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowMandatoryUpdate
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowOptionalUpdate
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.FirebaseRemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update prompts on the remote config's versions: the optional one is shown once per version, across a restart. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateRepositoryTest {
    /**
     * One remote-config instance for the whole test; setValue on it changes what every later
     * repository reads.
     */
    private val firebase = RemoteConfigModule().getFirebaseRemoteConfig()

    private fun repository() = DefaultForceUpdateRepository(
        AppVersionFactory(),
        AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()),
        RemoteConfigDataHolder(FirebaseRemoteConfigProxy(firebase), MoshiWrapper()),
    )

    @Test
    fun theOptionalPromptIsShownOncePerVersionAndTheMandatoryOneWhenTheBuildIsTooOld() {
        // No optional version is set yet, so no optional prompt is due.
        assertFalse(ShouldShowOptionalUpdate(repository()).isOptionalUpdateRequired())

        firebase.setValue(RemoteConfigDataHolder.OPTIONAL_VERSION, "3.90.0")
        assertTrue(ShouldShowOptionalUpdate(repository()).isOptionalUpdateRequired())
        // Records the current optional version as shown, so the next check for that same version
        // returns false.
        MarkOptionalVersionShown(repository()).execute()
        assertFalse(ShouldShowOptionalUpdate(repository()).isOptionalUpdateRequired())

        firebase.setValue(RemoteConfigDataHolder.OPTIONAL_VERSION, "3.91.0")
        // A new optional version makes the prompt due again, because the record is kept per
        // version.
        assertTrue(ShouldShowOptionalUpdate(repository()).isOptionalUpdateRequired())

        // No mandatory prompt at first; once the mandatory version is set to 4.0.0, the running
        // build is too old and the prompt is required.
        assertFalse(ShouldShowMandatoryUpdate(repository()).isMandatoryUpdateRequired())
        firebase.setValue(RemoteConfigDataHolder.MANDATORY_VERSION, "4.0.0")
        assertTrue(ShouldShowMandatoryUpdate(repository()).isMandatoryUpdateRequired())
    }
}
