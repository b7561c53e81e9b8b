/*
 * Builds the authentication and device headers for one API request, including a signature over
 * them, or returns null when there is no valid session. buildRequestHeaders reads the session
 * token and the app and device identifiers. It then signs the path together with a fixed subset of
 * those headers through NetworkRequestSigner and returns the full header map. The same locals feed
 * both the signed map and the returned one, so the values sent match the values signed.
 */
package com.velvaren.syvazo.network.usecases

import com.velvaren.syvazo.authstate.session.NoSession
import com.velvaren.syvazo.authstate.session.SessionExpired
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.signature.NetworkRequestSigner
import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformBase64Encoder
import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider

class GetRequestHeader(
    private val appInfoProvider: NetworkPlatformAppInfoProvider,
    private val base64Encoder: NetworkPlatformBase64Encoder,
    private val deviceInfoProvider: PlatformDeviceInfoProvider,
    private val networkConfigProvider: NetworkConfigProvider,
    private val networkRequestSigner: NetworkRequestSigner,
    private val platformDeviceIDProvider: PlatformDeviceIDProvider,
    private val platformInfoProvider: NetworkPlatformInfoProvider,
    private val sessionStateHolder: SessionStateHolder,
    private val statisticIdProvider: PlatformStatisticIdProvider,
) {
    fun buildRequestHeaders(path: String): Map<String, String>? {
        // Both NoSession and SessionExpired yield null, and the elvis return then makes the whole
        // method return null, so no headers are built without a live token.
        val authToken = when (val session = sessionStateHolder.getSessionState()) {
            NoSession -> null
            is SessionExpired -> null
            is SessionValid -> session.authToken.value
        } ?: return null

        val installId = appInfoProvider.getInstallId()
        val apiVersion = appInfoProvider.getApiVersion()
        val deviceId = base64Encoder.encode(platformDeviceIDProvider.deviceId())

        val platformName = platformInfoProvider.getPlatformName()
        val platformVersion = platformInfoProvider.getPlatformVersion()
        // A missing statistic id becomes an empty string, so the X-Statistic-ID header is still
        // present in both maps.
        val statisticId = statisticIdProvider.getStatisticIdState().value ?: ""

        // The path gets a leading slash before signing, e.g. "s/user-profile/personal-data" is
        // signed as "/s/user-profile/personal-data". Parameters and body are always signed as
        // empty. App-Version, Device-Name and any provider header stay out of the signed set, and
        // the provider header is added after signing, replacing any entry with the same key.
        val requestSignature = networkRequestSigner.signRequest(
            "/" + path,
             mapOf(
             "App-InstallID" to installId,
             "App-APIVersion" to apiVersion,
             "Device-ID" to deviceId,
             "Device-PlatformName" to platformName,
             "Device-PlatformVersion" to platformVersion,
             "Beef-Authorization" to "Bearer " + authToken,
             "X-Statistic-ID" to statisticId
            ), emptyMap(), ""
        )

        // The first configured header provider may contribute one extra header.
        return mutableMapOf<String, String>(
            "Beef-Authorization" to "Bearer " + authToken,
            "App-InstallID" to installId,
            "App-APIVersion" to apiVersion,
            "Device-ID" to deviceId,
            "Device-PlatformName" to platformName,
            "Device-PlatformVersion" to platformVersion,
            "Request-Signature" to requestSignature,
            "App-Version" to appInfoProvider.getVersionName(),
            "Device-Name" to deviceInfoProvider.deviceId,
            "X-Statistic-ID" to statisticId
        ).also { entry -> networkConfigProvider.headerProviders.firstOrNull()?.header()?.let{entry.put(it.first, it.second)} }
    }
}
