/*
 * Nests three empty objects that carry no values and act only as named references.
 */
package com.velvaren.syvazo.order.common.refund

object RefundOrderResult {
    object FragmentResultCode

    object FragmentRequestCode

    object BundleKey
}
