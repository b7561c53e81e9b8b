/*
 * Resolves one keystore key under a fixed alias for the encryption services and caches the
 * outcome. Each failed step is logged and reported to ErrorAnalytics before the next step is
 * tried. A null key leaves CryptoService.isAvailable false.
 */
package com.velvaren.syvazo.encrypted

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import javax.crypto.SecretKey
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton
class SecretKeyProvider(
    private val keyStore: SecretKeyStore,
    private val errorAnalytics: ErrorAnalytics
) {

    /**
     * Computed once on first read; a null result is cached too, so resolution is not retried.
     */
    private val lazyKey: SecretKey? by lazy(::resolveKey)

    val key: SecretKey?
        get() = lazyKey

    /**
     * On first run a missing entry falls through to generation. If generation also fails, the
     * entry is deleted and generated again, and only then is null returned.
     */
    private fun resolveKey(): SecretKey? = loadKey() ?: generateKey() ?: recreateKey() ?: disableEncryption()

    private fun generateKey(): SecretKey? = try {
        keyStore.generateKey(EncryptionDefaults.KEY_ALIAS)
    } catch (error: Exception) {
        reportError(error, "Keystore refused to generate a key for alias ${EncryptionDefaults.KEY_ALIAS}")

        null
    }

    private fun recreateKey(): SecretKey? {
        deleteKey()

        return generateKey()
    }

    private fun loadKey(): SecretKey? = try {
        keyStore.getKey(EncryptionDefaults.KEY_ALIAS)
    } catch (error: Exception) {
        reportError(error, "Keystore entry for alias ${EncryptionDefaults.KEY_ALIAS} is unreadable")

        null
    }

    private fun deleteKey() {
        try {
            keyStore.deleteKey(EncryptionDefaults.KEY_ALIAS)
        } catch (error: Exception) {
            Timber.w(error, "Unable to drop keystore entry for alias ${EncryptionDefaults.KEY_ALIAS}")
        }
    }

    private fun disableEncryption(): SecretKey? {
        reportError(CryptoUnavailableException(), "Local storage stays unencrypted and unwritten")

        return null
    }

    private fun reportError(error: Throwable, message: String) {
        Timber.e(error, message)
        errorAnalytics.logError(error)
    }
}
