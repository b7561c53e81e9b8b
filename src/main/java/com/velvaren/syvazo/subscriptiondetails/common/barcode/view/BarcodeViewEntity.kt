package com.velvaren.syvazo.subscriptiondetails.common.barcode.view

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The loyalty card row of the subscription dashboard: the card with its barcode once loaded, or a
 * skeleton while it loads.
 */
abstract class BarcodeViewEntity : RecyclableViewEntity

/** Placeholder of the loyalty card row while the card loads. */
object BarcodeSkeletonViewEntity : BarcodeViewEntity()
