package com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.merchant

import android.view.View

import androidx.compose.runtime.remember

import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MerchantCartBrowserItem
import com.velvaren.syvazo.ui.compose.databinding.MeaUiComposeViewBinding
import com.velvaren.syvazo.ui.compose.platform.applyLifecycleComposeViewDetached

internal class MerchantCartBrowserItemViewHolder(
    view: View
) : CartBrowserItemViewHolder<MerchantCartBrowserItem>(view) {

    private val viewBinding by viewBinding(MeaUiComposeViewBinding::bind)

    override fun onBindViewHolder(position: Int, item: MerchantCartBrowserItem) {
        viewBinding.root.applyLifecycleComposeViewDetached {
            // Keying on item rereads merchantUiState only when an item that is not equal to the
            // previous one is bound.
            val state = remember(item) { item.merchantUiState }

            MerchantCartBrowserItem(
                state = state
            )
        }
    }
}
