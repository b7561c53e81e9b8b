package com.velvaren.syvazo.storemode.paycard.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.storemode.paycard.viewmodel.AddPaymentCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Store mode's add-payment-card screen, which the navigator opens with its [AddPaymentCardArgs] in the arguments:
 * its choose button opens the payment cards through [AddPaymentCardViewModel], the card chosen there comes back as the
 * payment data result and shows here, the add button adds it and the skip button leaves without a card; both hand
 * their outcome to the screen behind.
 */
class AddPaymentCardFragment : ContentFragment(R.layout.store_mode_add_payment_card) {

    private val viewModel: AddPaymentCardViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, AddPaymentCardArgs::class.java), getString(R.string.store_add_card_method_name))
    }

    override fun onViewCreated(context: Context) {
        val view = requireView()
        view.requireViewById<View>(R.id.store_add_card_choose).setOnClickListener { viewModel.onPurchaseConfirmed() }
        view.requireViewById<View>(R.id.store_add_card_add).setOnClickListener { viewModel.onCardAdded() }
        view.requireViewById<View>(R.id.store_add_card_skip).setOnClickListener { viewModel.onSkip() }
        viewModel.selectedChosenPaymentMethod?.let(::showChosen)
    }

    override fun onFragmentResult(result: FragmentResult) {
        if (result.requestCode != "PROVIDE_PAYMENT_DATA") return super.onFragmentResult(result)
        val method = BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)?.chosenPaymentMethod ?: return
        viewModel.onPaymentMethodSelected(method)
        viewModel.selectedChosenPaymentMethod?.let(::showChosen)
    }

    private fun showChosen(method: ChosenPaymentMethod) {
        val view = view ?: return
        val entity = viewModel.toViewEntity(method)
        view.requireViewById<TextView>(R.id.store_add_card_chosen).text =
            listOfNotNull(entity.title, entity.subtitle).joinToString("\n") { it.resolve(view.context) }
        view.requireViewById<View>(R.id.store_add_card_add).isEnabled = true
    }

    companion object {
        private const val ARGS_KEY = "ADD_PAYMENT_CARD_ARGS"

        fun newInstance(args: AddPaymentCardArgs): AddPaymentCardFragment = AddPaymentCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
