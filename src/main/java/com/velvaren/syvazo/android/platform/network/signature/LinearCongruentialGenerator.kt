package com.velvaren.syvazo.android.platform.network.signature

import org.koin.core.annotation.Factory

@Factory
class LinearCongruentialGenerator {

    /**
     * • Start at a seed (13)
     * • Multiply the seed by 48271
     * • Calculate modulus 500009
     * • Take the last 6 bits of the result and index the signature alphabet
     */
    fun generateAlphabet(): CharArray {
        val alphabet = CharArray(32)
        var acc = 13
        for (i in 0..31) {
            acc *= 48271
            acc %= 500009
            alphabet[i] = acc.toAlphabetChar()
        }
        return alphabet
    }

    companion object
}
