package com.velvaren.syvazo.storemode.scanner.preview

import com.velvaren.syvazo.common.extension.dpToPx

/**
 *  In scanner mode we place a rectangle on the screen
 *  This rectangle is an area of reading the barcode
 *  This area has fixed proportions, specified as a constant [getFinderAspectRatio]
 */
fun calculateFinderWidth(
    screenWidth: Float
) = (screenWidth * 0.9f).toInt()

/**
 * Multiplies before dividing, so integer division keeps precision: 1920 gives 672.
 */
fun calculateFinderHeight(screenHeight: Int) = screenHeight * 35 / 100

fun getFinderAspectRatio() = 0.225f

/**
 * Takes dp, converts the finder size with dpToPx, then halves and truncates to Int.
 */
fun calculateHalfHeightPx(screenHeightDp: Int) = (calculateFinderHeight(screenHeightDp).dpToPx() / 2).toInt()

/**
 * Width 400 dp gives a 360 dp finder before dpToPx and halving.
 */
fun calculateHalfWidthPx(screenWidthDp: Float) = (calculateFinderWidth(screenWidthDp).dpToPx() / 2).toInt()
