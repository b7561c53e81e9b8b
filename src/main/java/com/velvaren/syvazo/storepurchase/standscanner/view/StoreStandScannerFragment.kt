package com.velvaren.syvazo.storepurchase.standscanner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.storepurchase.standscanner.viewmodel.StoreStandScannerViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store stand scanner screen: asks for the QR code on the stand, shows a progress while a
 * scanned code is handed on and closes on its close button, from [StoreStandScannerViewModel].
 * The camera preview (StoreStandScannerPreview) waits in src/pending on the ZXing scanner view;
 * its scans come in through [onStandCodeScanned].
 */
class StoreStandScannerFragment : ContentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<StoreStandScannerArgs>()
    private var args by argsDelegate

    private val viewModel: StoreStandScannerViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            val processing by viewModel.processing.collectAsStateWithLifecycle()
            Column {
                Text(text = stringResource(id = R.string.back), modifier = Modifier.clickable(onClick = viewModel::onCloseClick))
                Text(text = stringResource(id = R.string.store_qr_code_stand_info))
                if (processing) CircularProgressIndicator()
            }
        }

    fun onStandCodeScanned(scannedCode: String) = viewModel.onStandCodeScanned(scannedCode)

    companion object {
        fun newInstance(args: StoreStandScannerArgs) = StoreStandScannerFragment().apply {
            this.args = args
        }
    }
}
