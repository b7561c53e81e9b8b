/*
 * Shows the products of one order in a bottom sheet drawn with Compose. The sheet draws the view
 * model's state and listens to its events: until the state is Loaded nothing is drawn, then the
 * title and one block of text rows per product. A close event sets a fragment result under the
 * event's code on the parent fragment manager and dismisses the sheet.
 */
package com.velvaren.syvazo.purchase.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsEvent
import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsState
import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The products of one order of the purchase form: nothing while [OrderProductsViewModel] loads,
 * then the list's title and a row per product (title, subtitle, creators, count, price, outlet
 * mark, condition). A failed load closes the sheet with the view model's result code, handed to
 * the screen below as a fragment result.
 */
class OrderProductsSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read lazily from the bundle newInstance fills; requireNotNull throws when the arguments are
     * missing.
     */
    private val args: OrderProductsArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, OrderProductsArgs::class.java))
    }
    /**
     * Koin builds the view model with the args, so its load can use the cart, merchant, price and
     * order type.
     */
    private val viewModel: OrderProductsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // collectAsState redraws whenever the view model's state changes; a state that
                    // isn't Loaded draws nothing, not even an empty sheet.
                    val state by viewModel.state.collectAsState()
                    (state as? OrderProductsState.Loaded)?.let { loaded -> OrderProducts(loaded) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while the view is at least STARTED.
                viewModel.eventsFlow.collect { event ->
                    when (event) {
                        is OrderProductsEvent.CloseWithResult -> {
                            // The bundle is empty; the result code itself is the message to the
                            // listener registered for that key.
                            parentFragmentManager.setFragmentResult(event.resultCode, Bundle.EMPTY)
                            // Dismissed after the result is set, so the screen below gets it as
                            // the sheet closes.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARGS = "order_products_sheet_args"

        /**
         * Puts the args under ARGS for the lazy read above.
         */
        fun newInstance(args: OrderProductsArgs) = OrderProductsSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}

/**
 * Draws the Loaded state: the title, then each product under a divider.
 */
@androidx.compose.runtime.Composable
private fun OrderProducts(loaded: OrderProductsState.Loaded) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(loaded.title.resolve(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
        loaded.products.forEach { product ->
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // listOfNotNull drops missing labels, so a product without, say, a subtitle gets no
            // empty row and the rest keep this order.
            listOfNotNull(product.title, product.subtitle, product.creators, product.count, product.price, product.conditionDescription)
                .forEach { Text(it.resolve(context), color = VelvarenTheme.colors.textPrimary) }
            // The outlet mark is only drawn for outlet products and always comes last, after the
            // condition.
            if (product.isOutlet) Text(stringResource(R.string.order_products_outlet), color = VelvarenTheme.colors.textPrimary)
        }
    }
}
