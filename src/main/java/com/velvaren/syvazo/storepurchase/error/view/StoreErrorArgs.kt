/*
 * Carries the error screen's inputs across a Parcelable boundary. The session id is stored in its
 * parcelable wrapper and exposed again as a domain SessionId.
 */
package com.velvaren.syvazo.storepurchase.error.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLSessionId

import kotlinx.parcelize.Parcelize

@Parcelize
internal class StoreErrorArgs(
    val errorType: StoreErrorType,
    private val pclSessionId: PCLSessionId,
    val chosenPaymentMethodName: String,
    val supplementPaymentMethodName: String?
) : Parcelable {
    constructor(
        errorType: StoreErrorType,
        sessionId: SessionId,
        chosenPaymentMethodName: String,
        supplementPaymentMethodName: String?
    ) : this(
        errorType,
        PCLSessionId(sessionId),
        chosenPaymentMethodName,
        supplementPaymentMethodName
    )

    /**
     * This is not a primary-constructor parameter, so it is never parcelled itself. It is rebuilt
     * from pclSessionId each time an instance is created, including after restoring from a parcel.
     */
    val sessionId: SessionId = pclSessionId.toSessionId()
}
