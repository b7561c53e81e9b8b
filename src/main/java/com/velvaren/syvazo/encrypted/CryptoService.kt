package com.velvaren.syvazo.encrypted

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

/**
 * Gateway service for performing cryptographic functions
 */
interface CryptoService {

    /**
     * Checks whether an encryption key is available
     */
    val isAvailable: Boolean

    /**
     * Encrypts a data array into the destination output stream
     *
     * @param data         Byte array to be encrypted
     * @param outputStream Destination output stream
     */
    fun encrypt(data: ByteArray, outputStream: OutputStream)

    /**
     * Reads an encrypted byte array from an input stream and returns the decrypted result
     *
     * @param inputStream Input stream with encrypted data
     *
     * @return Decrypted byte array
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun decrypt(inputStream: InputStream): ByteArray
}
