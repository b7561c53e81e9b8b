package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

/** Which operator's alias chooser an alias was picked in. */
enum class OneClickBlikAliasChooserType {
    PAYU,
}
