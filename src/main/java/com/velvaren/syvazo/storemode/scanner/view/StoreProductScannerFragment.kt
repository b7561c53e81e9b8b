package com.velvaren.syvazo.storemode.scanner.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.storemode.scanner.viewmodel.EmptyScannerSearchResult
import com.velvaren.syvazo.storemode.scanner.viewmodel.ErrorScannerSearchResult
import com.velvaren.syvazo.storemode.scanner.viewmodel.StoreProductScannerViewModel
import com.velvaren.syvazo.storemode.scanner.viewmodel.SuccessfulScannerSearchResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Store mode's product scanner screen, which the navigator opens with its [StoreProductScannerArgs] in the arguments:
 * a typed barcode goes to [StoreProductScannerViewModel] as a manual search, which adds the store's product to the store cart;
 * the screen shows the search running and the product found, or that none or an error came back.
 */
class StoreProductScannerFragment : Fragment(R.layout.store_mode_product_scanner) {

    private val viewModel: StoreProductScannerViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val barcode = view.requireViewById<EditText>(R.id.store_scanner_barcode)
        val progress = view.requireViewById<View>(R.id.store_scanner_progress)
        val result = view.requireViewById<TextView>(R.id.store_scanner_result)
        view.requireViewById<View>(R.id.store_scanner_search).setOnClickListener {
            viewModel.search(Barcode(barcode.text.toString().trim()), isManualSearch = true)
        }
        viewModel.searchStatus.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.getManualSearchResult().observe(viewLifecycleOwner) {
            result.text = when (it) {
                is SuccessfulScannerSearchResult -> getString(R.string.store_scanner_added, it.product.title.value)
                EmptyScannerSearchResult -> getString(R.string.store_scanner_not_found)
                ErrorScannerSearchResult -> getString(R.string.store_scanner_error)
            }
        }
    }

    companion object {
        private const val ARGS_KEY = "STORE_PRODUCT_SCANNER_ARGS"

        fun newInstance(args: StoreProductScannerArgs): StoreProductScannerFragment = StoreProductScannerFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
