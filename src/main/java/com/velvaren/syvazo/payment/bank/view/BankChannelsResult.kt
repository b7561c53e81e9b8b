/*
 * Turns the bank channels screen's choice into a FragmentResult. Both public methods wrap a
 * ChosenPaymentMethod through provide, so each result carries the same request code and bundle key
 * and differs only in the method inside.
 */
package com.velvaren.syvazo.payment.bank.view

import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult

/** What the bank channels screen hands back: the fast transfer through the bank chosen, or the traditional transfer. */
class BankChannelsResult(private val args: BankChannelsArgs) {

    /**
     * Pairs the args' fast transfer with the tapped channel.
     */
    fun forChannel(channel: BankChannel): FragmentResult = provide(BankTransferPaymentChosenMethod(args.bankTransfer, channel))

    /**
     * Null when the args carry no traditional transfer, so there is nothing to send.
     */
    fun forTraditionalTransfer(): FragmentResult? =
        args.traditionalBankTransfer?.let { provide(TraditionalBankTransferChosenPaymentMethod(it)) }

    /**
     * The receiver finds the result by these two strings, so both must stay in step with where it
     * is read.
     */
    private fun provide(method: ChosenPaymentMethod) = FragmentResult(
        requestCode = "PROVIDE_PAYMENT_DATA",
        data = bundleOf("CHOSEN_PAYMENT_METHOD_KEY" to ChosenPaymentMethodResult(method)),
    )
}
