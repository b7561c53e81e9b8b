package com.velvaren.syvazo.storepurchase.standscanner.view

import androidx.fragment.app.Fragment

/**
 * Store mode's stand scanner screen, which the navigator opens. Its content is not in the tree yet.
 */
class StoreStandScannerFragment : Fragment()
