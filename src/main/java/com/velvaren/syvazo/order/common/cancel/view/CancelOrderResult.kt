/*
 * Reads cancel-order metadata back out of a result Bundle as a domain object.
 */
package com.velvaren.syvazo.order.common.cancel.view

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.parcelabledomain.order.PCLCancelOrderMetadata

object CancelOrderResult {

    object FragmentResultCode

    object FragmentRequestCode

    /**
     * Returns null when the bundle has no PCLCancelOrderMetadata under the key. Otherwise it
     * converts the parcelable to the domain type.
     */
    fun extractMetadata(data: Bundle): CancelOrderMetadata? {
        return BundleCompat.getParcelable(data, EXTRA_CANCEL_ORDER_METADATA, PCLCancelOrderMetadata::class.java)
            ?.toCancelOrderMetadata()
    }

    /**
     * Whoever writes the result must put the metadata under this same key.
     */
    private const val EXTRA_CANCEL_ORDER_METADATA = "EXTRA_CANCEL_ORDER_METADATA"
}
