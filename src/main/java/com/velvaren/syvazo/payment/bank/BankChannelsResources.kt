package com.velvaren.syvazo.payment.bank

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R

/** The bank channels screen's texts, as labels resolved where they show. */
class BankChannelsResources {
    fun title(): Label = Label.Resource(R.string.payment_bank_channels_title)
    fun footerText(): Label = Label.Resource(R.string.payment_bank_channels_footer)
}
