/*
 * Renders the receipt from the arguments as a fixed Compose column: a title, one line per product,
 * an optional discount line and the total. onCreateView reads the receipt from args before
 * building the composition. The parcel wrapper is therefore converted once per view rather than on
 * every recomposition.
 */
package com.velvaren.syvazo.storepurchase.thankyou.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** The receipt of a paid store-mode cart: its lines with their counts and prices, the discount and the total paid. */
class StoreThankYouFragment : ContentFragment() {

    /**
     * Written by newInstance. Each read of args.receipt converts the parcelled receipt again
     * through its getter.
     */
    private var args by FragmentArgumentDelegate<StoreThankYouArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read outside the composition so the conversion runs once per view, not on each
        // recomposition.
        val receipt = args.receipt
        return requireContext().lifecycleComposeView {
            VelvarenTheme {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = stringResource(R.string.store_thank_you_title), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                    // One text per product, in the receipt's order. An empty product list leaves
                    // only the title and the total.
                    receipt.products.forEach { product ->
                        Text(text = stringResource(R.string.store_thank_you_line, product.name, product.quantity, product.totalPrice.toDisplayString()))
                    }
                    // Shown only when the receipt has a discount; a null discount adds no line.
                    receipt.discount?.let { Text(text = stringResource(R.string.store_thank_you_discount, it.toDisplayString())) }
                    Text(text = stringResource(R.string.store_thank_you_total, receipt.totalPrice.toDisplayString()), color = VelvarenTheme.colors.textPrimary)
                }
            }
        }
    }

    companion object {
        fun newInstance(args: StoreThankYouArgs) = StoreThankYouFragment().apply { this.args = args }
    }
}
