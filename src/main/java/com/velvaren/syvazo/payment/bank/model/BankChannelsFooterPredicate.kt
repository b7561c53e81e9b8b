package com.velvaren.syvazo.payment.bank.model

import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs

/** Whether the screen offers the traditional transfer below the banks: only when the methods hold one. */
class BankChannelsFooterPredicate : (BankChannelsArgs) -> Boolean {
    override fun invoke(args: BankChannelsArgs): Boolean = args.traditionalBankTransfer != null
}
