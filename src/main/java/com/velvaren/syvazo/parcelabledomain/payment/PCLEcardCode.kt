/*
 * Parcelable copy of an e-card code that passes its single code string out of the domain object
 * and back unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.EcardCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLEcardCode(
    val code: String,
) : Parcelable {

    constructor(ecardCode: EcardCode) : this(
        code = ecardCode.code
    )

    fun toDomain(): EcardCode = EcardCode(
        code = code
    )
}
