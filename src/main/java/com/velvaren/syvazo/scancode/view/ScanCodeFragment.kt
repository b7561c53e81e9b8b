/*
 * Runs the camera scanner screen. setupView binds the views and turns each LiveData event of the
 * view model into a scanner call: start, stop, resume the preview, show or hide the progress, or
 * request the permission. onResume asks the view model to check the camera permission when a
 * camera is available, and onPause reports that scanning stopped. In this code the camera starts
 * only from cameraStartEvent, after the result handler is attached.
 */
package com.velvaren.syvazo.scancode.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.scancode.R
import com.velvaren.syvazo.scancode.databinding.MeaScanCodeLayoutToolbarBinding
import com.velvaren.syvazo.scancode.viewmodel.ScanCodeViewModel
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product code scanner: the camera preview of [ScanCodeViewModel]'s formats, started once the
 * camera permission is there (asked for when it is not), each decoded code handed to the view model,
 * a progress while it looks the product up; the toolbar's left icon goes home, its right one opens
 * the store-mode scanner info.
 */
class ScanCodeFragment : ContentFragment(R.layout.mea_scan_code_fragment_scan_code) {

    private val args: ScanCodeArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, ScanCodeArgs::class.java))
    }
    private val viewModel: ScanCodeViewModel by viewModel()
    private val permissionManager by lazy { PermissionManager(this) }
    /**
     * Built on first use from the args' search source; the same handler is attached when the
     * camera starts and again on each preview resume.
     */
    internal val resultHandler: ZXingScannerView.ResultHandler by lazy { viewModel.createResultHandler(args.scannerSearchSource) }
    /**
     * lateinit: it is assigned in setupView, which has to run before any observed event reaches
     * the scanner.
     */
    private lateinit var scannerView: ZXingScannerView

    override fun setupView(context: Context) {
        val root = requireView()
        // The view model's formats are set on the view before any camera start.
        scannerView = root.requireViewById<ZXingScannerView>(R.id.scanCodeScannerView).apply { setFormats(viewModel.barcodeFormats) }
        val progress = root.requireViewById<ProgressBar>(R.id.scanCodeProgress)
        val toolbar = MeaScanCodeLayoutToolbarBinding.bind(root.requireViewById(R.id.scanToolbarLayout))
        toolbar.toolbarLeftIcon.setOnClickListener { viewModel.openHomeScreen() }
        toolbar.scanToolbarRightIcon.setOnClickListener { viewModel.openEanScannerInfo() }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.cameraStartEvent.observe(viewLifecycleOwner) {
            scannerView.setResultHandler(resultHandler)
            scannerView.startCamera()
        }
        viewModel.stopScanEvent.observe(viewLifecycleOwner) { scannerView.stopCamera() }
        // Resumes the preview with the same handler after a click event, so the next code can be
        // decoded.
        viewModel.clickEvent.observe(viewLifecycleOwner) { scannerView.resumeCameraPreview(resultHandler) }
        viewModel.primaryEvent.observe(viewLifecycleOwner) {
            // Each result that requestEach emits, granted or not, is answered by asking the view
            // model to check the permission again.
            permissionManager.requestEach(Permission.CAMERA).subscribe { viewModel.checkCameraPermission(permissionManager) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isCameraAvailable()) viewModel.checkCameraPermission(permissionManager)
    }

    override fun onPause() {
        // The view model hears of the stop before the base class runs its own pause.
        viewModel.onScanStopped()
        super.onPause()
    }

    companion object {
        private const val ARGS_KEY = "SCAN_CODE_ARGS"

        fun newInstance(args: ScanCodeArgs): ScanCodeFragment = ScanCodeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
