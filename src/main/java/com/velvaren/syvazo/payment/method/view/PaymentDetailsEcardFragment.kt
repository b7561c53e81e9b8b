package com.velvaren.syvazo.payment.method.view

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.payment.EcardCode
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.databinding.MeaPaymentFragmentEcardBinding

/**
 * The e-card's code entry screen, which the payment navigator opens with its
 * [PaymentDetailsEcardArgs] in the arguments: the code typed goes back to the payment methods as
 * the chosen e-card (its balance not known yet); an empty code is refused on its field.
 */
class PaymentDetailsEcardFragment : ContentFragment(R.layout.mea_payment_fragment_ecard) {

    override fun onViewCreated(context: Context) {
        val binding = MeaPaymentFragmentEcardBinding.bind(requireView())
        val method = BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PaymentDetailsEcardArgs::class.java)!!.paymentMethod
        binding.submitButton.setOnClickListener {
            val code = binding.ecardInput.nonBlankText ?: return@setOnClickListener binding.ecardInput.refuseEmpty()
            sendResult(PaymentMethodsResults.toFragmentResult("PROVIDE_PAYMENT_DATA", EcardChosenPaymentMethod(method, null, EcardCode(code))))
        }
    }

    companion object {
        private const val ARGS_KEY = "ARGS"

        internal fun newInstance(args: PaymentDetailsEcardArgs): PaymentDetailsEcardFragment =
            PaymentDetailsEcardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}

/** Marks the field as left empty. */
internal fun VelvarenEditText.refuseEmpty() = inputStateManager.setState(isValid = false, stateText = Label.of(R.string.payment_code_required))
