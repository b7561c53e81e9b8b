/*
 * Tests Crypto, which encrypts through CipherFactory with a key from SecretKeyProvider, against an
 * in-memory key store that can be told to fail a set number of loads and generations. Round-trips
 * check that the output hides the plain text and decrypts back, and decrypting under another
 * store's key must fail authentication. The recovery tests count key deletions and the throwables
 * ErrorsLogger reports into crashlytics' recorded list. They also check that without a key, Crypto
 * reports itself unavailable and refuses to encrypt.
 */
package com.velvaren.syvazo.encrypted

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.crypto.AEADBadTagException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Encrypted storage: data round-trips under the provider's key; the key recovery steps report what fails. */
class CryptoTest {
    /**
     * getInstance returns the shared instance, so its recorded list is cleared each time this
     * class is built, which JUnit does once per test.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance().apply { recorded.clear() }
    private val errors = ErrorsLogger(crashlytics)

    private class FakeKeyStore(var failLoads: Int = 0, var failGenerates: Int = 0) : SecretKeyStore {
        var stored: SecretKey? = null
        var deletes = 0
        override fun generateKey(alias: String): SecretKey {
            // The postfix decrement compares before counting down: with failGenerates = 1 the
            // first call fails, and later calls go on because the counter is then 0 or below.
            if (failGenerates-- > 0) error("generate refused")
            // Each call makes a fresh 256-bit AES key and keeps it as the stored entry that getKey
            // returns.
            return KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { stored = it }
        }
        override fun getKey(alias: String): SecretKey? {
            // Same countdown as generation: the first failLoads reads fail, and later ones return
            // the stored key, which is null until one is generated.
            if (failLoads-- > 0) error("entry unreadable")
            return stored
        }
        override fun deleteKey(alias: String) {
            deletes++
            stored = null
        }
    }

    private fun roundTrip(crypto: Crypto, text: String): String {
        val out = ByteArrayOutputStream()
        crypto.encrypt(text.toByteArray(), out)
        // The encrypted bytes must not contain the plain text.
        assertFalse(out.toByteArray().decodeToString().contains(text))
        return crypto.decrypt(ByteArrayInputStream(out.toByteArray())).decodeToString()
    }

    @Test
    fun dataIsReadBackUnderTheGeneratedKey() {
        val crypto = Crypto(CipherFactory(), SecretKeyProvider(FakeKeyStore(), errors))
        assertTrue(crypto.isAvailable)
        assertEquals("session-token-1", roundTrip(crypto, "session-token-1"))
        assertEquals("{\"cart\":[1,2]}", roundTrip(crypto, "{\"cart\":[1,2]}"))
        assertTrue(crashlytics.recorded.isEmpty())
    }

    @Test(expected = AEADBadTagException::class)
    fun dataWrittenUnderAnotherKeyIsRefused() {
        val out = ByteArrayOutputStream()
        Crypto(CipherFactory(), SecretKeyProvider(FakeKeyStore(), errors)).encrypt("x".toByteArray(), out)
        // The second store generates its own key, so authenticated decryption fails its tag check.
        Crypto(CipherFactory(), SecretKeyProvider(FakeKeyStore(), errors)).decrypt(ByteArrayInputStream(out.toByteArray()))
    }

    @Test
    fun aRefusedGenerationIsRetriedAfterDeletingTheEntry() {
        // One unreadable load and one refused generation, yet the provider must still end up with
        // a working key.
        val store = FakeKeyStore(failLoads = 1, failGenerates = 1)
        val crypto = Crypto(CipherFactory(), SecretKeyProvider(store, errors))
        assertTrue(crypto.isAvailable)
        assertEquals(1, store.deletes)
        // Each of the two failures is reported once.
        assertEquals(2, crashlytics.recorded.size)
    }

    @Test(expected = CryptoUnavailableException::class)
    fun withNoKeyEncryptionIsOffAndReported() {
        // Generation is refused twice, so no key is obtained.
        val crypto = Crypto(CipherFactory(), SecretKeyProvider(FakeKeyStore(failLoads = 1, failGenerates = 2), errors))
        assertFalse(crypto.isAvailable)
        // These asserts run before encrypt, so a failure here raises an AssertionError, which the
        // expected exception does not match and so fails the test.
        assertTrue(crashlytics.recorded.last() is CryptoUnavailableException)
        crypto.encrypt(byteArrayOf(1), ByteArrayOutputStream())
    }
}
