/*
 * Parcelable form of UpdateRequiredError holding just its Throwable. toBusinessError creates a new
 * UpdateRequiredError from it rather than returning the original.
 */
package com.velvaren.syvazo.parcelabledomain.error

import com.velvaren.syvazo.domain.error.UpdateRequiredError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUpdateRequiredError(val error: Throwable) : PCLBusinessError() {

    constructor(error: UpdateRequiredError) : this(error.error)

    override fun toBusinessError(): UpdateRequiredError {
        return UpdateRequiredError(error)
    }
}
