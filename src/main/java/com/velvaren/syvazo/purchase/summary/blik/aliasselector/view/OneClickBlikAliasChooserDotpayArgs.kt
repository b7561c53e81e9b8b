package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

import com.velvaren.syvazo.parcelabledomain.payment.method.blik.PCLBlikAlternativeAlias
import kotlinx.parcelize.Parcelize

@Parcelize
internal class OneClickBlikAliasChooserDotpayArgs(
    private val pclAliases: List<PCLBlikAlternativeAlias>
) : OneClickBlikAliasChooserArgs() {
    /**
     * Computed once per instance from pclAliases; only pclAliases, the constructor property, is
     * written to the parcel.
     */
    val aliases = pclAliases.map { it.toDomain() }
}
