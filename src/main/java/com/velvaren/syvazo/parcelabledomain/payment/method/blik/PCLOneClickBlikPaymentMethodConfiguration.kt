/*
 * Parcelable form of a one-click BLIK configuration: a token plus an optional list of alternative
 * aliases, each converted on its own through PCLBlikAlternativeAlias.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method.blik

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLOneClickBlikPaymentMethodConfiguration(
    val pclToken: PCLBlikToken,
    val pclAliasKey: List<PCLBlikAlternativeAlias>?
) : Parcelable {

    /**
     * map keeps the aliases in their order; a null list stays null rather than becoming empty, and
     * an empty list stays empty.
     */
    constructor(configuration: OneClickBlikPaymentMethodConfiguration) : this(
        PCLBlikToken(configuration.token),
        configuration.aliases?.map { PCLBlikAlternativeAlias(it) }
    )

    fun toOneClickBlikPaymentMethodConfiguration() = OneClickBlikPaymentMethodConfiguration(
        token = pclToken.toBlikToken(),
        aliases = pclAliasKey?.map { it.toBlikAlternativeAlias() }
    )
}
