package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.model.Label

/**
 * An address as the address and invoice choosers show it: a title, a subtitle, a label line and a
 * description line, the last two formatted with the chooser's string resources.
 */
abstract class DetailedAddress {
    abstract val titleLabel: Label?

    abstract val secondaryLabel: Label?

    abstract fun getPhoneLabel(phoneFormatter: Int): Label

    abstract fun getTaxIdLabel(taxIdFormatter: Int, phoneFormatter: Int, detailsFormatter: Int): Label?

    val title: Label? get() = titleLabel

    val subtitle: Label? get() = secondaryLabel

    fun label(phoneFormatter: Int): Label = getPhoneLabel(phoneFormatter)

    fun description(taxIdFormatter: Int, phoneFormatter: Int, detailsFormatter: Int): Label? =
        getTaxIdLabel(taxIdFormatter, phoneFormatter, detailsFormatter)
}
