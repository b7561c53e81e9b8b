/*
 * Digest algorithms for Hasher; each label goes to MessageDigest.getInstance.
 */
package com.alvano.hasher

internal enum class HashType(val label: String) {
    MD5("MD5"),
    SHA_256("SHA-256"),
    SHA_1("SHA-1"),
    SHA_512("SHA-512"),
    SHA_384("SHA-384")
}
