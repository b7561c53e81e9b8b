package com.velvaren.syvazo.storemode.scanner.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.storemode.scanner.preview.StoreProductScannerPreview
import com.velvaren.syvazo.storemode.scanner.viewmodel.EmptyScannerSearchResult
import com.velvaren.syvazo.storemode.scanner.viewmodel.ErrorScannerSearchResult
import com.velvaren.syvazo.storemode.scanner.viewmodel.ScannerSearchResult
import com.velvaren.syvazo.storemode.scanner.viewmodel.StoreProductScannerViewModel
import com.velvaren.syvazo.storemode.scanner.viewmodel.SuccessfulScannerSearchResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Store mode's product scanner screen, which the navigator opens with its [StoreProductScannerArgs] in the arguments:
 * the camera's preview, started while the screen is resumed once the camera permission is there (asked for once when it
 * is not), hands each decoded barcode that [StoreProductScannerViewModel.isScanAllowed] lets through to the view model as
 * a scan, and a typed barcode goes to it as a manual search; either adds the store's product to the store cart. The
 * screen shows the search running and the product found, or that none or an error came back.
 */
class StoreProductScannerFragment : ContentFragment(R.layout.store_mode_product_scanner) {

    private val viewModel: StoreProductScannerViewModel by viewModel()
    private val permissionManager by lazy { PermissionManager(this) }
    private var cameraAsked = false
    private lateinit var preview: StoreProductScannerPreview

    override fun onViewCreated(context: Context) {
        val view = requireView()
        val barcode = view.requireViewById<EditText>(R.id.store_scanner_barcode)
        val progress = view.requireViewById<View>(R.id.store_scanner_progress)
        val result = view.requireViewById<TextView>(R.id.store_scanner_result)
        preview = view.requireViewById<StoreProductScannerPreview>(R.id.store_scanner_preview)
        preview.setOnHandleResultListener {
            val scanned = Barcode(it.text)
            if (viewModel.isScanAllowed(scanned)) viewModel.search(scanned, isManualSearch = false)
        }
        view.requireViewById<View>(R.id.store_scanner_search).setOnClickListener {
            viewModel.search(Barcode(barcode.text.toString().trim()), isManualSearch = true)
        }
        viewModel.searchStatus.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        val show = { it: ScannerSearchResult ->
            result.text = when (it) {
                is SuccessfulScannerSearchResult -> getString(R.string.store_scanner_added, it.product.title.value)
                EmptyScannerSearchResult -> getString(R.string.store_scanner_not_found)
                ErrorScannerSearchResult -> getString(R.string.store_scanner_error)
            }
        }
        viewModel.getManualSearchResult().observe(viewLifecycleOwner, show)
        viewModel.getScannerSearchResult().observe(viewLifecycleOwner, show)
    }

    override fun onResume() {
        super.onResume()
        if (permissionManager.isPermissionGranted(Permission.CAMERA)) {
            preview.startCamera()
        } else if (!cameraAsked) {
            cameraAsked = true
            // On a device the answer comes before onResume, which starts the camera then.
            permissionManager.requestEach(Permission.CAMERA).subscribe { if (it == PermissionResult.GRANTED && isResumed) preview.startCamera() }
        }
    }

    override fun onPause() {
        preview.stopCamera()
        super.onPause()
    }

    companion object {
        private const val ARGS_KEY = "STORE_PRODUCT_SCANNER_ARGS"

        fun newInstance(args: StoreProductScannerArgs): StoreProductScannerFragment = StoreProductScannerFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
