/*
 * ZXing scanner view that serves as its own result handler and uses StoreStandScannerFindView as
 * its viewfinder. It passes each non-null decoded Result to a Kotlin lambda.
 */
package com.velvaren.syvazo.storepurchase.standscanner.preview

import android.content.Context
import android.util.AttributeSet
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class StoreStandScannerPreview(context: Context, attrs: AttributeSet?) : ZXingScannerView(context, attrs), ZXingScannerView.ResultHandler {

    var resultListener: ((result: Result) -> Unit)? = null

    override fun handleResult(rawResult: Result?) {
        if (rawResult != null) {
            resultListener?.invoke(rawResult)
        }
    }

    override fun createViewFinderView(context: Context): StoreStandScannerFindView =
        StoreStandScannerFindView(context)

    /**
     * Call this instead of only assigning resultListener, because it also registers the view as
     * the handler.
     */
    fun setOnHandleResultListener(onHandleResultListener: (Result) -> Unit) {
        resultListener = onHandleResultListener
        setResultHandler(this)
    }

    fun restartScanning() {
        // Resumes the camera preview with this view as the handler again.
        resumeCameraPreview(this)
    }
}
