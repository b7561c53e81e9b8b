/*
 * Encrypts and decrypts byte arrays with the key from SecretKeyProvider, using a new cipher for
 * each call. encrypt writes a one-byte IV length, then the IV, then the ciphertext. decrypt reads
 * that layout back and passes the remaining bytes to the cipher.
 */
package com.velvaren.syvazo.encrypted

import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.koin.core.annotation.Singleton

@Singleton(binds = [CryptoService::class])
class Crypto(
    private val cipherFactory: CipherFactory,
    private val secretKeyProvider: SecretKeyProvider
) : CryptoService {

    /**
     * Reading this resolves the key on first use.
     */
    override val isAvailable: Boolean
        get() = secretKeyProvider.key != null

    override fun encrypt(data: ByteArray, outputStream: OutputStream) {
        val key = obtainKey()
        val cipher = cipherFactory.createCipher()
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // Stream layout: IV length, IV, ciphertext
        val iv = cipher.iv
        // write(Int) keeps only the low 8 bits, so the IV must be under 256 bytes; a 12-byte IV is
        // written as the byte 12.
        outputStream.write(iv.size)
        outputStream.write(iv)
        outputStream.write(cipher.doFinal(data))
        outputStream.flush()
    }

    override fun decrypt(inputStream: InputStream): ByteArray {
        val key = obtainKey()
        val cipher = cipherFactory.createCipher()
        // Reads in the same order as encrypt. An empty stream makes read() return -1, which is
        // reported as an EOFException.
        val ivSize = inputStream.read()
        if (ivSize < 0) throw EOFException()
        val iv = ByteArray(ivSize)
        inputStream.read(iv)

        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(EncryptionDefaults.TAG_LENGTH_BITS, iv))

        return cipher.doFinal(inputStream.readBytes())
    }

    /**
     * Both operations call this first, so without a key nothing is written or read.
     */
    private fun obtainKey(): SecretKey = secretKeyProvider.key ?: throw CryptoUnavailableException()
}
