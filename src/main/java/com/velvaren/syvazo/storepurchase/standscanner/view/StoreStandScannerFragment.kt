/*
 * Hosts a camera preview view inside a Compose screen and drives its camera from the fragment
 * lifecycle: the camera starts on resume once permission is granted and stops on pause. Two flags
 * coordinate this. cameraStarted prevents a second start within one resumed period, and
 * cameraAsked limits the permission request to once per fragment instance. Decoded codes travel
 * from the preview's listener through onStandCodeScanned to the view model, whose processing flow
 * the composition collects to show the progress.
 */
package com.velvaren.syvazo.storepurchase.standscanner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.storepurchase.standscanner.preview.StoreStandScannerPreview
import com.velvaren.syvazo.storepurchase.standscanner.viewmodel.StoreStandScannerViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store stand scanner screen: asks for the QR code on the stand, shows a progress while a
 * scanned code is handed on and closes on its close button, from [StoreStandScannerViewModel].
 * Its camera preview ([StoreStandScannerPreview]) runs while the screen is resumed, once the camera
 * permission is there (asked for once when it is not), and hands each decoded code to
 * [onStandCodeScanned].
 */
class StoreStandScannerFragment : ContentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<StoreStandScannerArgs>()
    private var args by argsDelegate

    /**
     * Built lazily by Koin with args as its parameter, so newInstance must set args before the
     * composition first reads the view model.
     */
    private val viewModel: StoreStandScannerViewModel by viewModel { parametersOf(args) }
    /**
     * Created on first use in startCameraWhenAllowed and bound to this fragment.
     */
    private val permissionManager by lazy { PermissionManager(this) }
    /**
     * Replaced in each onCreateView and used by onResume and onPause. The view is created before
     * the fragment resumes, so it is set by the time those run.
     */
    private lateinit var preview: StoreStandScannerPreview
    /**
     * Only ever set to true, so a denied permission is not requested again while this instance
     * lives.
     */
    private var cameraAsked = false
    /**
     * True while the camera runs. onPause clears it, so the next resume starts the camera again.
     */
    private var cameraStarted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new preview for each view. The AndroidView below hosts this same instance instead of
        // creating its own.
        preview = StoreStandScannerPreview(requireContext(), null)
        return requireContext().lifecycleComposeView {
            // Collected only while the lifecycle is at least started; changes made while the
            // screen was stopped appear when it returns.
            val processing by viewModel.processing.collectAsStateWithLifecycle()
            Column {
                Text(text = stringResource(id = R.string.back), modifier = Modifier.clickable(onClick = viewModel::onCloseClick))
                Text(text = stringResource(id = R.string.store_qr_code_stand_info))
                if (processing) CircularProgressIndicator()
                // The factory returns the prebuilt preview, so Compose shows the same view that
                // onResume and onPause start and stop.
                AndroidView(factory = { preview }, modifier = Modifier.fillMaxSize())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startCameraWhenAllowed()
    }

    override fun onPause() {
        // The flag is cleared with the stop, so a later resume restarts the camera instead of
        // returning early.
        preview.stopCamera()
        cameraStarted = false
        super.onPause()
    }

    private fun startCameraWhenAllowed() {
        // Granted: start the camera once, setting the listener before it starts. Not granted and
        // not yet asked: request the permission and rerun this method on each result. The rerun
        // starts the camera if the permission is now granted; otherwise it does nothing, because
        // cameraAsked is already set.
        if (permissionManager.isPermissionGranted(Permission.CAMERA)) {
            // Stops a second start when both the permission callback and onResume reach this
            // point.
            if (cameraStarted) return
            preview.setOnHandleResultListener { onStandCodeScanned(it.text) }
            preview.startCamera()
            cameraStarted = true
        } else if (!cameraAsked) {
            // Set before the request, so a rerun from the callback cannot ask again.
            cameraAsked = true
            permissionManager.requestEach(Permission.CAMERA).subscribe { startCameraWhenAllowed() }
        }
    }

    /**
     * Forwards the decoded text unchanged. The view model then marks processing and opens the BLIK
     * payment with the cart and settings from args.
     */
    fun onStandCodeScanned(scannedCode: String) = viewModel.onStandCodeScanned(scannedCode)

    companion object {
        fun newInstance(args: StoreStandScannerArgs) = StoreStandScannerFragment().apply {
            this.args = args
        }
    }
}
