package com.velvaren.syvazo.common.view.view

/**
 * Maps the bottom sheet slide offset to morph progress.
 * Progress stays 0 up to an offset of 0.5 and grows linearly to 1 at full expansion.
 */
fun computeMorphProgress(slideOffset: Float): Float = (slideOffset.coerceIn(0.5f, 1f) - 0.5f) / 0.5f
