package com.velvaren.syvazo.common.model

/**
 * What one row of a chooser list holds: its title, the subtitle or price beside it, whether it can
 * be picked, and whether a divider follows it.
 */
data class SelectableChooserData(
    val title: Label? = null,
    val subtitle: Label? = null,
    val price: Label? = null,
    val isEnabled: Boolean = true,
    val showDivider: Boolean = true,
) {
    /** A row titled [chooserTitle] that shows [chooserPrice]. */
    constructor(chooserTitle: Label, chooserPrice: Label?, isEnabled: Boolean) :
        this(title = chooserTitle, price = chooserPrice, isEnabled = isEnabled)
}
