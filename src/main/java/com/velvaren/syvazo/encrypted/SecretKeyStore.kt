package com.velvaren.syvazo.encrypted

import java.io.IOException
import java.security.GeneralSecurityException
import javax.crypto.SecretKey

/**
 * SecretKeyProvider catches every exception from these calls and moves to its next recovery step.
 */
interface SecretKeyStore {

    /**
     * Generates a new secret key stored in the keystore
     *
     * @param alias Indexed key name
     *
     * @return Generated secret key
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun generateKey(alias: String): SecretKey

    /**
     * Returns an existing secret key from the keystore or `null` when the entry is missing
     *
     * @param alias Indexed key name
     *
     * @return Loaded secret key
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun getKey(alias: String): SecretKey?

    /**
     * Removes the keystore entry behind the given alias
     *
     * @param alias Indexed key name
     */
    fun deleteKey(alias: String)
}
