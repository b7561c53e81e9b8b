/*
 * Parcelable form of NoContentError. Only the wrapped Throwable is parceled, and converting back
 * creates a new NoContentError from it.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.NoContentError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLNoContentError(val error: Throwable) : PCLBusinessError() {

    constructor(error: NoContentError) : this(error.error)

    override fun toBusinessError(): NoContentError {
        return NoContentError(error)
    }
}
