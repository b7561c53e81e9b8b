/*
 * Lists the card method's stored payment cards, lets the user pick one or add a new one. A tapped
 * card is turned into a result by the view model and sent straight back. The add button starts the
 * view model's add flow, whose events either open PayU's add-card screen or online payment through
 * ModuleNavigator, or run PayU's CVV check. Results from those screens come back through
 * onFragmentResult into the same view model. A FinishWithResult event then ends the flow, and
 * errors show a toast.
 */
package com.velvaren.syvazo.payment.paycard.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.payu.android.front.sdk.payment_add_card_module.service.CvvValidationService
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.paycard.list.view.compose.PaymentCardsListScreen
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListViewModel
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The payment cards list, which the payment navigator opens with its [PaymentCardsListArgs]: the
 * card method's stored cards from [PaymentCardsListViewModel]; a card tapped goes back to the
 * asking screen as the chosen method, the add button starts the operator's card adding, whose
 * results (a PayU card, an online payment, the CVV check) come back here.
 */
class PaymentCardsListFragment : ContentFragment() {

    /**
     * Set by newInstance before attachment and read when the view model is first built.
     */
    private var args: PaymentCardsListArgs by FragmentArgumentDelegate()

    private val viewModel by viewModel<PaymentCardsListViewModel> { parametersOf(args) }

    /**
     * Resolved lazily by Koin on the first event that needs it.
     */
    private val navigator by inject<ModuleNavigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, so the list is reloaded after recreation as
        // well.
        viewModel.reloadPaymentCards()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            val state by viewModel.cardsStateFlow.collectAsStateWithLifecycle()
            // A card tap builds its result synchronously and sends it directly, without going
            // through an event.
            PaymentCardsListScreen(
                state = state,
                onAddCardClick = viewModel::openAddCardFlow,
                onCardClick = { sendResult(viewModel.createResultForCardEntity(it)) },
            )
        }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected only while the view is at least STARTED, and collection
                // restarts after each stop.
                viewModel.events.collect(::onEvent)
            }
        }
    }

    /**
     * The error case matches OpenApplicationError by type and OpenCardAdditionError by equality,
     * and both show the same long toast.
     */
    private fun onEvent(event: PaymentCardsListEvent) = when (event) {
        is PaymentCardsListEvent.FinishWithResult -> sendResult(event.result)
        is PaymentCardsListEvent.OpenPayuAddCard -> navigator.openAddPayUPaymentCard(event.source)
        is PaymentCardsListEvent.OpenPayuAddCardOnline -> navigator.openAddPaymentCardOnlinePayment(event.paymentUrl, event.returnUrl)
        is PaymentCardsListEvent.ValidateCvv -> CvvValidationService.validateCvv(childFragmentManager, event.details, viewModel::onCvvPaymentStatus)
        is PaymentCardsListEvent.OpenApplicationError, PaymentCardsListEvent.OpenCardAdditionError ->
            Toast.makeText(requireContext(), R.string.payment_cards_addition_error, Toast.LENGTH_LONG).show()
    }

    /**
     * AddPayUCardViewModel.REQUEST_CODE carries the tokenized card bundle built there, passed on
     * whole. For the online payment result, a missing string does nothing. A string that is not a
     * PaymentTransactionStatus constant name makes valueOf throw IllegalArgumentException. Any
     * other code falls through to super.
     */
    override fun onFragmentResult(result: FragmentResult) = when (result.requestCode) {
        AddPayUCardViewModel.REQUEST_CODE -> viewModel.onTokenizedCardResult(result.data)
        "ADD_PAYMENT_CARD_ONLINE_PAYMENT_RESULT" -> result.data.getString("ADD_PAYMENT_CARD_ONLINE_PAYMENT_RESULT_KEY")
            ?.let { viewModel.onTransactionStatus(PaymentTransactionStatus.valueOf(it)) } ?: Unit
        else -> super.onFragmentResult(result)
    }

    companion object {
        fun newInstance(args: PaymentCardsListArgs): PaymentCardsListFragment =
            PaymentCardsListFragment().also { it.args = args }
    }
}
