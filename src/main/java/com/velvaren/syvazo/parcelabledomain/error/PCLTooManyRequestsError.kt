/*
 * Parcelable form of TooManyRequestsError, the first type fromBusinessError checks.
 * toBusinessError rebuilds the domain error from the stored Throwable.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.TooManyRequestsError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTooManyRequestsError(val error: Throwable) : PCLBusinessError() {

    constructor(error: TooManyRequestsError) : this(error.error)

    override fun toBusinessError(): TooManyRequestsError {
        return TooManyRequestsError(error)
    }
}
