package com.velvaren.syvazo.encrypted

import java.security.GeneralSecurityException

/**
 * Thrown when the device keystore cannot provide the secret key for encryption
 */
class CryptoUnavailableException : GeneralSecurityException("Device keystore cannot provide an encryption key") {

    /**
     * A GeneralSecurityException subtype, so decrypt callers catch it with other crypto failures.
     */
    companion object
}
