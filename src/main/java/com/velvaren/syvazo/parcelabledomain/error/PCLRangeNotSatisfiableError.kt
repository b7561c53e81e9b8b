/*
 * Parcelable form of RangeNotSatisfiableError that holds just its Throwable. toBusinessError
 * returns a new domain instance, not the one originally wrapped.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.RangeNotSatisfiableError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRangeNotSatisfiableError(val error: Throwable) :
    PCLBusinessError() {

    constructor(error: RangeNotSatisfiableError) : this(error.error)

    override fun toBusinessError(): RangeNotSatisfiableError {
        return RangeNotSatisfiableError(error)
    }
}
