/*
 * Keeps AES keys in the Android keystore under string aliases. The keystore is opened lazily, only
 * once, and stays null if loading fails. In that case getKey returns null and deleteKey does
 * nothing. generateKey works through KeyGenerator and does not touch this field.
 */
package com.velvaren.syvazo.encrypted

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton(binds = [SecretKeyStore::class])
class AndroidSecretKeyStore : SecretKeyStore {

    private val lazyKeyStore: KeyStore? by lazy(::createKeyStore)

    override fun generateKey(alias: String): SecretKey {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        generator.init(buildKeySpec(alias))

        return generator.generateKey()
    }

    override fun getKey(alias: String): SecretKey? {
        // A missing alias, or an entry that is not a secret key, yields null.
        val keyEntry = keyStore?.getEntry(alias, null) as? KeyStore.SecretKeyEntry

        return keyEntry?.secretKey
    }

    override fun deleteKey(alias: String) {
        try {
            keyStore?.deleteEntry(alias)
        } catch (error: Exception) {
            Timber.w(error, "Unable to remove keystore entry for alias $alias")
        }
    }

    private fun createKeyStore(): KeyStore? = try {
        KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
    } catch (error: Exception) {
        Timber.e(error, "AndroidKeyStore is unavailable on this device")
        null
    }

    /**
     * The key is AES-128 for GCM with no padding and no user authentication. Randomized encryption
     * is required, so the cipher picks the IV, and Crypto.encrypt reads it back.
     */
    private fun buildKeySpec(alias: String) =
        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(128)
            .setRandomizedEncryptionRequired(true)
            .setUserAuthenticationRequired(false)
            .build()

    private val keyStore: KeyStore?
        get() = lazyKeyStore

    companion object {
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    }
}
