/*
 * Declares one callback reporting that barcode connection availability was checked, with no result
 * attached.
 */
package com.velvaren.syvazo.platformanalytics

interface BarcodeConnectionAvailabilityAnalytics {
    fun onConnectionAvailabilityChecked()
}
