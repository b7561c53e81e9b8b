package com.velvaren.syvazo.purchase.summary.blik.aliasselector.adapter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias

/**
 * Equality and hashCode come from title and alias, so two items with both equal compare equal.
 */
data class OneClickBlikAliasChooserDotpayItemViewEntity(
    override val title: Label,
    override val alias: BlikAlternativeAlias
) : OneClickBlikAliasChooserItemViewEntity(title, alias)
