package com.velvaren.syvazo.payment.bank.viewmodel

import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFactory
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFooterFactory
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsUiState

/** Builds the bank channels screen's state from its args: the banks and the footer. */
class BankChannelsFactories(
    private val bankChannelsFactory: BankChannelsFactory,
    private val footerFactory: BankChannelsFooterFactory,
) {
    fun create(args: BankChannelsArgs) =
        BankChannelsUiState(bankChannelsFactory.title(), bankChannelsFactory.create(args), footerFactory.create(args))
}
