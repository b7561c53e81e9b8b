/*
 * Packages the user's installment choice into a fragment result under the PROVIDE_PAYMENT_DATA
 * key. It puts the chosen-method data, a subtitle built from the loan parameters, and a parcelable
 * copy of those parameters into one bundle.
 */
package com.velvaren.syvazo.payment.calculator.view

import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentLoanParameters
import com.velvaren.syvazo.payment.calculator.model.InstallmentSubtitleBuilder
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodFactory
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorResult(
    private val buildSubtitleFrom: InstallmentSubtitleBuilder,
    private val chosen: ChosenPaymentMethodFactory,
) {
    fun createResult(
        method: PaymentMethod,
        params: InstallmentLoanParameters?,
    ): FragmentResult? {
        // If the chosen-method factory produces nothing for this method, no result is created at
        // all, even when loan parameters are present.
        val payData = chosen.create(method)
            ?: return null
        val chosenPayment = ChosenPaymentMethodResult(payData)
        val subtitle = buildSubtitleFrom.buildSubtitle(params)
        // With null params, both the subtitle and the parameters entry are stored as null values
        // under their keys.
        val bundle = bundleOf(
            "CHOSEN_PAYMENT_METHOD_KEY" to chosenPayment,
            "CHOSEN_PAYMENT_EXPECTED_SUBTITLE" to subtitle,
            "CHOSEN_PAYMENT_INSTALLMENT_LOAN_PARAMETERS" to params?.let(::PCLInstallmentLoanParameters)
        )
        return FragmentResult("PROVIDE_PAYMENT_DATA", bundle)
    }
}
