/*
 * Hashes a string with the chosen HashType and returns the digest as lowercase hex, two characters
 * per byte; if the algorithm is missing it prints the stack trace and returns an empty string.
 */
package com.alvano.hasher

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class Hasher {
    companion object {
        fun hash(value: String?, hashType: HashType): String {
            if (value == null) throw IllegalArgumentException("value in hash method cannot be Null")
            try {
                val digest = MessageDigest.getInstance(hashType.label)
                digest.update(value.toByteArray())
                val messageDigest = digest.digest()
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking with 0xFF turns a signed byte into 0..255, so byte -1 becomes 255
                    // and prints as ff.
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    // Single-digit values get a leading zero, so byte 10 gives 0a rather than a.
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
