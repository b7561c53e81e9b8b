/*
 * Builds the footer only when the args carry a traditional transfer and the predicate accepts the
 * args; otherwise it returns null and no footer is shown.
 */
package com.velvaren.syvazo.payment.bank.view.entity

import com.velvaren.syvazo.payment.bank.BankChannelsResources
import com.velvaren.syvazo.payment.bank.model.BankChannelsFooterPredicate
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs

/** The traditional transfer's row below the banks, when the screen offers it. */
class BankChannelsFooterFactory(
    private val predicate: BankChannelsFooterPredicate,
    private val resources: BankChannelsResources,
) {
    /**
     * The predicate is asked only once a traditional transfer exists.
     */
    fun create(args: BankChannelsArgs): BankChannelsFooterUiState? =
        args.traditionalBankTransfer?.takeIf { predicate(args) }?.let {
            BankChannelsFooterUiState(resources.footerText(), it.name, it.iconUrl)
        }
}
