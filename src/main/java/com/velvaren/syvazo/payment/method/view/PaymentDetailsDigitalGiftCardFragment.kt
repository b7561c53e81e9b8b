package com.velvaren.syvazo.payment.method.view

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.payment.DigitalGiftCode
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.databinding.MeaPaymentFragmentDigitalGiftCardBinding

/**
 * The digital gift card's code entry screen, which the payment navigator opens with its
 * [PaymentDetailsDigitalGiftArgs] in the arguments: the card's number and scratch code typed go back
 * to the payment methods as the chosen digital gift card (its balance not known yet); an empty one
 * is refused on its field.
 */
class PaymentDetailsDigitalGiftCardFragment : ContentFragment(R.layout.mea_payment_fragment_digital_gift_card) {

    override fun onViewCreated(context: Context) {
        val binding = MeaPaymentFragmentDigitalGiftCardBinding.bind(requireView())
        val method = BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PaymentDetailsDigitalGiftArgs::class.java)!!.paymentMethod
        binding.submitButton.setOnClickListener {
            val number = binding.codeInput.nonBlankText
            val scratchCode = binding.secondaryInput.nonBlankText
            if (number == null) binding.codeInput.refuseEmpty()
            if (scratchCode == null) binding.secondaryInput.refuseEmpty()
            if (number == null || scratchCode == null) return@setOnClickListener
            val chosen = DigitalGiftCardChosenPaymentMethod(method, null, DigitalGiftCode(number, scratchCode))
            sendResult(PaymentMethodsResults.toFragmentResult("PROVIDE_PAYMENT_DATA", chosen))
        }
    }

    companion object {
        private const val ARGS_KEY = "ARGS"

        internal fun newInstance(args: PaymentDetailsDigitalGiftArgs): PaymentDetailsDigitalGiftCardFragment =
            PaymentDetailsDigitalGiftCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
