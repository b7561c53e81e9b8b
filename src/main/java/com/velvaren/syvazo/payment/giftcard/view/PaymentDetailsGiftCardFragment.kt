/*
 * Hosts the gift card step in a bottom sheet. newInstance supplies the args, and the view model is
 * built from them and observes this fragment's lifecycle. The Compose screen renders the view
 * model's state and turns each user input into a PaymentDetailsGiftCardAction. One-off events,
 * collected while the view is started, show a toast, open the categories sheet, or close the sheet
 * with or without a result.
 */
package com.velvaren.syvazo.payment.giftcard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.payment.giftcard.view.composable.PaymentDetailsGiftCardScreen
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesInfoSheet
import com.velvaren.syvazo.payment.giftcard.viewmodel.GiftCardResources
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardAction
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardEvent
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetStepFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The gift card sheet's step: the number and PIN form, then the backend's answer with its
 * buttons; every way out closes the sheet with the chosen gift card method as the result.
 */
internal class PaymentDetailsGiftCardFragment : NavBottomSheetStepFragment() {

    /**
     * Must be set before the view model is first used, since parametersOf(args) reads it then.
     */
    private var args: PaymentDetailsGiftCardArgs by FragmentArgumentDelegate()

    private val resources by inject<GiftCardResources>()

    /**
     * Koin passes args to the view model's constructor on first access, not when this property is
     * declared.
     */
    private val viewModel by viewModel<PaymentDetailsGiftCardViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the view model's first access, so args must already be set; as an observer it
        // receives this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // Collected with the lifecycle, so updates stop while the view is below STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The state can be null, and until it is set nothing is drawn inside the themed
            // container.
            state?.let {
                // Each callback only forwards an action; all handling stays in the view model.
                PaymentDetailsGiftCardScreen(
                    modifier = Modifier.fillMaxSize(),
                    state = it,
                    onAddGiftCardClick = { viewModel.onAction(PaymentDetailsGiftCardAction.AddGiftCardClick) },
                    onCodeChange = { code -> viewModel.onAction(PaymentDetailsGiftCardAction.CodeChanged(code)) },
                    onPinChange = { pin -> viewModel.onAction(PaymentDetailsGiftCardAction.PinChanged(pin)) },
                    onProductsConflictClick = { viewModel.onAction(PaymentDetailsGiftCardAction.ProductsConflictClick) },
                    onPasswordIconClick = { unhide -> viewModel.onAction(PaymentDetailsGiftCardAction.PasswordIconClick(unhide)) },
                )
            }
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // The header's close button is routed to the view model rather than closing the sheet
        // here.
        bindHeader(resources.title(), onCloseClick = viewModel::onCloseClicked)
        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so no event is handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
    }

    /**
     * The when is an expression over a sealed class, so a new event type won't compile until it is
     * handled here.
     */
    private fun onEvent(event: PaymentDetailsGiftCardEvent) = when (event) {
        is PaymentDetailsGiftCardEvent.OpenAppError ->
            Toast.makeText(requireContext(), resources.requestError(), Toast.LENGTH_LONG).show()
        // Only this event closes the sheet without handing back a result.
        PaymentDetailsGiftCardEvent.ChooseOtherMethod -> close()
        is PaymentDetailsGiftCardEvent.ChooseSupplementMethod -> closeWithResult(event.result)
        is PaymentDetailsGiftCardEvent.Finish -> closeWithResult(event.result)
        is PaymentDetailsGiftCardEvent.PayWithAvailableFunds -> closeWithResult(event.result)
        is PaymentDetailsGiftCardEvent.CloseClicked -> closeWithResult(event.result)
        is PaymentDetailsGiftCardEvent.OpenProductsConflict ->
            GiftCardCategoriesInfoSheet.newInstance(event.args).show(childFragmentManager, GiftCardCategoriesInfoSheet::class.java.name)
    }

    companion object {
        /**
         * Sets args right after construction, so they are in place before onCreate first touches
         * the view model.
         */
        fun newInstance(args: PaymentDetailsGiftCardArgs) = PaymentDetailsGiftCardFragment().also { it.args = args }
    }
}
