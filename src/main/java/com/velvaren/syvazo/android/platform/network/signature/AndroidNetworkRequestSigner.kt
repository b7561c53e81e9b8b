/*
 * Signs a request by flattening its path, headers, query parameters and body into one string
 * through ConcatenateRequestComponents. It then folds that string into a 32-character signature
 * that starts from the generator's alphabet.
 */
package com.velvaren.syvazo.android.platform.network.signature

import com.velvaren.syvazo.network.signature.NetworkRequestSigner
import org.koin.core.annotation.Single

@Single(binds = [NetworkRequestSigner::class])
class AndroidNetworkRequestSigner(
    private val concatenate: ConcatenateRequestComponents,
    private val generator: LinearCongruentialGenerator,
) : NetworkRequestSigner {

    private val alphabet = generator.generateAlphabet()

    override fun signRequest(
        path: String,
        headerMap: Map<String, String>,
        paramMap: Map<String, String>,
        jsonBody: String,
    ): String =
        encodePayload(
            concatenate.buildPayload(path, headerMap, paramMap, jsonBody)
        )

    fun encodePayload(payload: String): String {
        // Copying keeps the shared alphabet unchanged across calls, and the output is always 32
        // characters long.
        val output = alphabet.copyOf()
        var acc = 4097
        payload.forEachIndexed { i, c ->
            val b = c.code.toByte()
            // The index i and 31 wraps around, so characters past the 32nd overwrite earlier
            // slots.
            output[i and 31] = (b * acc).toAlphabetChar()
            acc += b * i
        }
        output.forEachIndexed { i, b ->
            output[i] = (b.code.toByte().times(acc * (i + 1) / alphabet.size)).toAlphabetChar()
        }
        return output.joinToString(separator = "")
    }

    companion object
}
