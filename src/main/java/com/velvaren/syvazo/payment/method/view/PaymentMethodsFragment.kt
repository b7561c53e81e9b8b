/*
 * Shows the checkout's payment methods and passes the user's choice back to the screen that asked.
 * The arguments set by newInstance become the Koin parameter of PaymentMethodsViewModel, whose
 * state drives the Compose screen. Its events open sheets over the list, and each value of its
 * eventsFlow goes out unchanged as this fragment's result. Results that child screens send under
 * "PROVIDE_PAYMENT_DATA" are forwarded the same way. The arguments must be set before the view
 * model is first touched in onCreate.
 */
package com.velvaren.syvazo.payment.method.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardNavSheet
import com.velvaren.syvazo.payment.method.compose.PaymentMethodsScreen
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsEvent
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsArgs
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The checkout's payment methods screen: the methods of its [PaymentMethodsArgs] from
 * [PaymentMethodsViewModel]; a method chosen goes back to the asking screen as the activity's
 * result, as do the results of the method screens it opens.
 */
class PaymentMethodsFragment : ContentFragment() {

    /**
     * Written by newInstance before the fragment is attached, and read lazily by the view model
     * factory below.
     */
    private var args by FragmentArgumentDelegate<PaymentMethodsArgs>()

    /**
     * Koin's delegate builds the view model on first access, here in onCreate, handing it these
     * arguments as its parameter.
     */
    private val viewModel by viewModel<PaymentMethodsViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, including recreation, so a retained view model
        // refreshes its state then too.
        viewModel.refreshState()
        // Child screens such as the e-card and digital gift card entry send their chosen method
        // under this code. Each result is wrapped as a FragmentResult and routed through
        // onFragmentResult. Registering with this fragment as the lifecycle owner removes the
        // listener when the fragment is destroyed.
        childFragmentManager.setFragmentResultListener("PROVIDE_PAYMENT_DATA", this) { key, data -> onFragmentResult(FragmentResult(key, data)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // Collection pauses while the view is below STARTED, and each new state recomposes the
            // screen.
            val state by viewModel.state.collectAsStateWithLifecycle()
            PaymentMethodsScreen(modifier = Modifier.fillMaxHeight(), state = state)
        }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        lifecycleScope.launch {
            // Both collections are cancelled when the view stops and restarted when it starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Needs its own launch because collect suspends until cancelled; without it,
                // eventsFlow below would never be collected.
                launch { viewModel.events().collect(::onEvent) }
                viewModel.eventsFlow.collect(::sendResult)
            }
        }
    }

    /**
     * Every event opens a sheet. Banner and unavailable-methods details share the same details
     * sheet, while the tooltip goes through showBottomSheet instead.
     */
    private fun onEvent(event: PaymentMethodsEvent) = when (event) {
        is PaymentMethodsEvent.ShowTooltip -> showBottomSheet(
            TooltipDetailsSheet.create(TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(event.tooltip)))
        )
        is PaymentMethodsEvent.ShowBanner -> showSheet(BottomSheetDetailsSheet.newInstance(BottomSheetDetailsArgs(event.details)))
        is PaymentMethodsEvent.ShowUnavailableMethods -> showSheet(BottomSheetDetailsSheet.newInstance(BottomSheetDetailsArgs(event.details)))
        is PaymentMethodsEvent.OpenAddGiftCardSheet -> showSheet(PaymentDetailsGiftCardNavSheet.newInstance(event.args))
    }

    /**
     * Only "PROVIDE_PAYMENT_DATA" is relayed, keeping its request code and bundle. Other codes are
     * dropped without calling super.
     */
    override fun onFragmentResult(result: FragmentResult) = when (result.requestCode) {
        "PROVIDE_PAYMENT_DATA" -> sendResult(result)
        else -> Unit
    }

    companion object {
        fun newInstance(args: PaymentMethodsArgs): PaymentMethodsFragment =
            PaymentMethodsFragment().also { it.args = args }
    }
}
