/*
 * Camera scanner view that uses the store-mode finder overlay and passes each decoded barcode to a
 * single listener, then resumes the preview so scanning continues.
 */
package com.velvaren.syvazo.storemode.scanner.preview

import android.content.Context
import android.util.AttributeSet
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class StoreProductScannerPreview(context: Context, attrs: AttributeSet?) : ZXingScannerView(context, attrs), ZXingScannerView.ResultHandler {

    override fun createViewFinderView(context: Context): StoreProductScannerFindView {
        return StoreProductScannerFindView(context)
    }

    private var resultListener: ((Result) -> Unit)? = null

    /**
     * A null result is dropped, but the preview is still resumed.
     */
    override fun handleResult(rawResult: Result?) {
        rawResult?.let { resultListener?.invoke(it) }
        resumeCameraPreview(this)
    }

    /**
     * Registers this view as its own result handler, so no result reaches the listener until this
     * is called.
     */
    fun setOnHandleResultListener(onHandleResultListener: (Result) -> Unit) {
        this.resultListener = onHandleResultListener
        setResultHandler(this)
    }
}
