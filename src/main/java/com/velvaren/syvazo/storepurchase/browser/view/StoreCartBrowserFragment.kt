package com.velvaren.syvazo.storepurchase.browser.view

import androidx.fragment.app.Fragment

/**
 * Store mode's cart screen, which the navigator opens. Its content is not in the tree yet.
 */
class StoreCartBrowserFragment : Fragment()
