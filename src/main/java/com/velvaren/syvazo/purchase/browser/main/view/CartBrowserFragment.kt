package com.velvaren.syvazo.purchase.browser.main.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs

/**
 * The cart screen, which the navigator, the bottom bar and the in-app blocks name; it is opened with its
 * [CartBrowserArgs] in the arguments. Its content is not in the tree yet.
 */
class CartBrowserFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "CART_BROWSER_ARGS"

        fun newInstance(args: CartBrowserArgs): CartBrowserFragment = CartBrowserFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
