/*
 * Carries BLIK payment parameters, a token and an optional alias, in Parcelable form, passing each
 * part's conversion to PCLBlikToken and PCLBlikAlternativeAlias.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method.blik

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLBlikParams(
    val pclToken: PCLBlikToken,
    val pclAliasKey: PCLBlikAlternativeAlias?
) : Parcelable {

    /**
     * A null alias stays null here and again in toBlikParams, so a missing alias is kept as
     * missing through the round trip.
     */
    constructor(blikParams: BlikParams) : this(
        PCLBlikToken(blikParams.token),
        blikParams.alias?.let { PCLBlikAlternativeAlias(it) }
    )

    fun toBlikParams() = BlikParams(
        token = pclToken.toBlikToken(),
        alias = pclAliasKey?.toBlikAlternativeAlias()
    )
}
