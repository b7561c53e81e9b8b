/*
 * Parcelable form of HttpError that keeps only its Throwable and builds a new HttpError around it
 * when converted back.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.HttpError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLHttpError(val error: Throwable) : PCLBusinessError() {

    constructor(error: HttpError) : this(error.error)

    override fun toBusinessError(): HttpError {
        return HttpError(error)
    }
}
