/*
 * Parcelable form of UnprocessableEntityError that keeps only the underlying Throwable. Converting
 * back builds a new UnprocessableEntityError around that same Throwable.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUnprocessableEntityError(val error: Throwable) : PCLBusinessError() {

    constructor(error: UnprocessableEntityError) : this(error.error)

    override fun toBusinessError(): UnprocessableEntityError {
        return UnprocessableEntityError(error)
    }
}
