package com.velvaren.syvazo.credentialstore.internal

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Picks the credential store once: Google's One Tap where Google Play services are available on
 * the device, otherwise the store that finds and saves nothing. The remote config names no switch
 * for it, so availability alone decides.
 */
class CredentialStoreManagerFactory(
    private val contextWrapper: ApplicationContextWrapper,
    @Suppress("unused") private val remoteConfig: RemoteConfigDataHolder,
) : KoinComponent {

    fun create(): CredentialStoreManager =
        if (isPlayServicesAvailable()) get<OneTapCredentialStoreManager>() else get<NoOpCredentialStoreManager>()

    private fun isPlayServicesAvailable(): Boolean =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(contextWrapper.context) == ConnectionResult.SUCCESS
}
