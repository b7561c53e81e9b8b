/*
 * An empty public object that declares no members.
 */
package com.velvaren.syvazo.ui.compose.product.slider

public object ProductSliderKeys
