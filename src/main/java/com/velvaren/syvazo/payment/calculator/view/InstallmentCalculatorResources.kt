/*
 * Wraps the Android Context to produce calculator strings; both the title and the label use the
 * payment method's name, and the title formats it into a string resource.
 */
package com.velvaren.syvazo.payment.calculator.view

import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorResources(
    private val context: Context,
) {
    fun getTitle(args: InstallmentCalculatorArgs): String =
        context.getString(R.string.m, args.getPaymentMethod().name)

    fun getInstallmentDescription(amount: String, count: Int): String {
        return context.getString(R.string.o, amount, count)
    }

    fun getLabel(args: InstallmentCalculatorArgs): Label = Label.fromText(args.getPaymentMethod().name)
}
