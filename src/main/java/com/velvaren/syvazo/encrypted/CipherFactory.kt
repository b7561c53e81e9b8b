/*
 * Creates a new Cipher for the shared transformation on every call.
 */
package com.velvaren.syvazo.encrypted

import javax.crypto.Cipher
import org.koin.core.annotation.Factory

@Factory
class CipherFactory {

    fun createCipher(): Cipher = Cipher.getInstance(EncryptionDefaults.TRANSFORMATION)
}
