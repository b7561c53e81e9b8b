/*
 * Converts domain business errors into Parcelable wrappers and back, so they can be written to a
 * Parcel. fromBusinessError picks the wrapper that matches the error's runtime type. Each wrapper
 * keeps only the underlying Throwable and builds a new domain error from it in toBusinessError.
 */
package com.velvaren.syvazo.parcelabledomain.error

import android.os.Parcelable
import com.velvaren.syvazo.domain.error.BusinessError
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.error.RangeNotSatisfiableError
import com.velvaren.syvazo.domain.error.TooManyRequestsError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.error.UpdateRequiredError

sealed class PCLBusinessError : Parcelable {

    companion object {
        /**
         * Branches are tried top to bottom, so an error that matches more than one listed type
         * gets the earliest wrapper. Any other BusinessError subtype throws
         * NoWhenBranchMatchedException.
         */
        fun fromBusinessError(error: BusinessError): PCLBusinessError {
            return when (error) {
                is TooManyRequestsError -> PCLTooManyRequestsError(error)
                is HttpError -> PCLHttpError(error)
                is UnknownAppError -> PCLUnknownAppError(error)
                is NoContentError -> PCLNoContentError(error)
                is UnprocessableEntityError -> PCLUnprocessableEntityError(error)
                is UpdateRequiredError -> PCLUpdateRequiredError(error)
                is RangeNotSatisfiableError -> PCLRangeNotSatisfiableError(error)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    abstract fun toBusinessError(): BusinessError
}
