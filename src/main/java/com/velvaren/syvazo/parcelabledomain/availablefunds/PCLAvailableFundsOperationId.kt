/*
 * Holds an available-funds operation id as a plain string so it can be parcelled, and rebuilds the
 * domain id from that string on demand.
 */
package com.velvaren.syvazo.parcelabledomain.availablefunds

import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [AvailableFundsOperationId].
 */
@Parcelize
data class PCLAvailableFundsOperationId(val value: String) : Parcelable {

    fun toAvailableFundsOperationId() = AvailableFundsOperationId(value)
}
