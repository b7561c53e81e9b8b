package com.velvaren.syvazo.common.crypto

// Hashes the seed, drops the last five characters of the result and hashes that again.
fun getHashedUrl(): String {
    val seed: String = String(charArrayOf('S', 'E', 'C', 'R', 'E', 'T')).trim()
    // substring throws if the first hash is shorter than five characters.
    return Crypto.encrypt(seed).let { Crypto.encrypt(it.substring(0, it.length - 5)) }
}
