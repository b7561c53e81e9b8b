/*
 * Passes a network connection error between screens as a Parcelable; only the parcelable wrapper
 * is written, and the domain error is rebuilt from it whenever an instance is constructed.
 */
package com.velvaren.syvazo.common.error.networkconnection.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.parcelabledomain.error.PCLNetworkConnectionError
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkConnectionErrorArgs(
    private val pclNetworkConnectionError: PCLNetworkConnectionError
) : Parcelable {

    @IgnoredOnParcel
    val error: NetworkConnectionError = pclNetworkConnectionError.toNetworkConnectionError()

    constructor(networkError: NetworkConnectionError) : this(
        PCLNetworkConnectionError(networkError)
    )

}
