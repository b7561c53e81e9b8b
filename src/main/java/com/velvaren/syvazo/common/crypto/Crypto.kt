package com.velvaren.syvazo.common.crypto

import java.security.MessageDigest

/**
 * One-way hashing of short texts: [encrypt] gives the SHA-256 digest of the UTF-8 text as 64
 * lower-case hex characters.
 */
object Crypto {
    fun encrypt(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
