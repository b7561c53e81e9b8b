package com.velvaren.syvazo.payment.bank.view.entity

import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.payment.bank.BankChannelsResources
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs

/** The fast transfer's banks as rows, in the backend's order, the one chosen before marked. */
class BankChannelsFactory(private val resources: BankChannelsResources) {

    fun create(args: BankChannelsArgs): List<BankChannelItemUiState> {
        val chosen = (args.chosenMethod as? BankTransferPaymentChosenMethod)?.bankChannel
        return args.bankTransfer.bankTransferSettings?.channels.orEmpty().map {
            BankChannelItemUiState(it, it.name, it.logoUrl, isSelected = it == chosen)
        }
    }

    fun title() = resources.title()
}
