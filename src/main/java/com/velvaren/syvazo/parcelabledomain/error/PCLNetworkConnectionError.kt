/*
 * Parcelable form of NetworkConnectionError. It stands outside the PCLBusinessError hierarchy, so
 * fromBusinessError never creates it, and it converts back through its own method.
 */
package com.velvaren.syvazo.parcelabledomain.error

import android.os.Parcelable
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLNetworkConnectionError(val error: Throwable) : Parcelable {
    constructor(error: NetworkConnectionError) : this(error.error)

    fun toNetworkConnectionError(): NetworkConnectionError {
        return NetworkConnectionError(error)
    }
}
