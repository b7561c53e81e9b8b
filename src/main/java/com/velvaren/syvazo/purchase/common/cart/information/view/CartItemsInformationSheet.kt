/*
 * A Compose bottom sheet whose content comes from CartItemsInformationViewModel, which is built
 * with the parcelled args from newInstance. In onViewCreated the view model's sheetLiveEvent is
 * observed and copied into the Compose state field sheet, which the composition reads.
 * publishSheet is called only after the observer is attached, so whatever it posts finds an
 * observer. Until an entity arrives, sheet is null and only the empty theme is drawn. The close
 * button only dismisses; nothing is sent back.
 */
package com.velvaren.syvazo.purchase.common.cart.information.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.common.cart.information.view.viewentity.CartItemsInformationSheetViewEntity
import com.velvaren.syvazo.purchase.common.cart.information.viewmodel.CartItemsInformationViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet that tells of the cart items the shop changed or can't sell: the title and text
 * [CartItemsInformationViewModel] picks for them and a row per item with its title, creators and
 * quantity (or that it is unavailable).
 */
class CartItemsInformationSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read lazily from the bundle newInstance sets; requireNotNull throws if it is missing.
     */
    private val args: CartItemsInformationArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, CartItemsInformationArgs::class.java))
    }
    /**
     * The args reach the view model's constructor through Koin's parametersOf.
     */
    private val viewModel: CartItemsInformationViewModel by viewModel { parametersOf(args) }
    /**
     * Holds the last entity from the view model; being Compose state, each new value recomposes
     * the content.
     */
    private val sheet = mutableStateOf<CartItemsInformationSheetViewEntity?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val context = LocalContext.current
                    // Nothing is drawn while no entity has arrived.
                    sheet.value?.let { entity ->
                        Column(Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(entity.title.resolve(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                            // The subtitle line is left out when the entity has none.
                            entity.subtitle?.let { Text(it.resolve(context), color = VelvarenTheme.colors.textPrimary) }
                            entity.cartItemsInformationItemViewEntities.forEach { item ->
                                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                                // Each item gives three labels, always in this order, and none of
                                // them is optional here, unlike the subtitle.
                                listOf(item.title, item.creators, item.quantity).forEach { Text(it.resolve(context), color = VelvarenTheme.colors.textPrimary) }
                            }
                            Button(onClick = ::dismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                                Text(stringResource(R.string.close_sheet))
                            }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer is removed with the view and
        // attached again when a new view is created.
        viewModel.sheetLiveEvent.observe(viewLifecycleOwner) { sheet.value = it }
        // Runs on each view creation, so a recreated view asks for the sheet again.
        viewModel.publishSheet()
    }

    companion object {
        private const val ARGS = "cart_items_information_sheet_args"

        fun newInstance(args: CartItemsInformationArgs) = CartItemsInformationSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
