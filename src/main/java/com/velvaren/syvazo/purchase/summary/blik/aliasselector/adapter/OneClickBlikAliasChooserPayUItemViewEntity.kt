package com.velvaren.syvazo.purchase.summary.blik.aliasselector.adapter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias

/** One row of the PayU one-click BLIK alias chooser: the alias's label, the alias, and whether it is the chosen one. */
data class OneClickBlikAliasChooserPayUItemViewEntity(
    val alias: Label,
    val data: BlikAlternativeAlias,
    val needToShowChecked: Boolean,
)
