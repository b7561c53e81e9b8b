package com.velvaren.syvazo.storemode.scanner.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Store mode's product scanner screen, which the navigator opens with its [StoreProductScannerArgs] in the arguments. Its content is not in the tree yet.
 */
class StoreProductScannerFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "STORE_PRODUCT_SCANNER_ARGS"

        fun newInstance(args: StoreProductScannerArgs): StoreProductScannerFragment = StoreProductScannerFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
