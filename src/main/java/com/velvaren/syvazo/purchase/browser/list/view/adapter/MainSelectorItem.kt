/*
 * Cart browser row wrapping main selector display data, typed MAIN_SELECTOR for adapter dispatch.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MainSelectorCartBrowserViewEntity

class MainSelectorItem(val entity: MainSelectorCartBrowserViewEntity) : CartBrowserItem(CartBrowserItemViewType.MAIN_SELECTOR)
