/*
 * Base of cart browser rows; each subclass fixes its view type.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

sealed class CartBrowserItem(val viewType: CartBrowserItemViewType)
