/*
 * Holds the tag UI tests use to find the toolbar's barcode image.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

internal object AccountToolbarBarcodeTestTags {
    const val accountToolbarBarcodeTestTag: String = "barcode_image"

}
