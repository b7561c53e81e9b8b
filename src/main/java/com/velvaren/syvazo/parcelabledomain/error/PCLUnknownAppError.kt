/*
 * Parcelable form of UnknownAppError that stores the Throwable taken from the domain error and
 * wraps it in a new UnknownAppError when converted back.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.UnknownAppError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUnknownAppError(val error: Throwable) : PCLBusinessError() {

    constructor(error: UnknownAppError) : this(error.error)

    override fun toBusinessError(): UnknownAppError {
        return UnknownAppError(error)
    }
}
