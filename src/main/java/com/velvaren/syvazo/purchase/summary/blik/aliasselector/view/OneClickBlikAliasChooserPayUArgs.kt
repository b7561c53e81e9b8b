/*
 * Parcelable arguments for the PayU alias chooser. Parcelize writes only the parcelable aliases
 * from the primary constructor, and the domain aliases in the body are rebuilt from them whenever
 * the object is created or restored.
 */
package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.parcelabledomain.payment.method.blik.PCLBlikAlternativeAlias
import kotlinx.parcelize.Parcelize

@Parcelize
class OneClickBlikAliasChooserPayUArgs(
    private val pclAliases: List<PCLBlikAlternativeAlias>,
    private val pclChosenAlias: PCLBlikAlternativeAlias
) : OneClickBlikAliasChooserArgs() {

    val chosenAlias: BlikAlternativeAlias = pclChosenAlias.toBlikAlternativeAlias()

    val aliases: List<BlikAlternativeAlias> = pclAliases.map { it.toBlikAlternativeAlias() }

    /**
     * Wraps domain aliases in their parcelable forms so callers can build the arguments without
     * handling parcelable types.
     */
    constructor(
        aliases: List<BlikAlternativeAlias>,
        chosenAlias: BlikAlternativeAlias
    ) : this(
        pclAliases = aliases.map { PCLBlikAlternativeAlias(it) },
        pclChosenAlias = PCLBlikAlternativeAlias(chosenAlias)
    )
}
