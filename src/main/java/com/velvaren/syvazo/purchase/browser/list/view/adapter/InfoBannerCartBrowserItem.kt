/*
 * Cart browser row holding an info banner that has already loaded.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.infobanner.view.InfoBannerUiState

class InfoBannerCartBrowserItem(val entity: InfoBannerUiState.Loaded) : CartBrowserItem(CartBrowserItemViewType.INFO_BANNER)
