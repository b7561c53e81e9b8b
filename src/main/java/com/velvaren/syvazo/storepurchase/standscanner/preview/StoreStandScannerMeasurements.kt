/*
 * Computes sizing factors for the stand scanner frame from screen dimensions. frameSizeFromWidth
 * truncates 90% of the width, e.g. 1080f gives 972, and halfFrameSize halves that to 486.
 */
package com.velvaren.syvazo.storepurchase.standscanner.preview

fun widthFactorForAspect(screenWidth: Float, screenHeight: Float): Float {
    val percent = 100f
    val height = 22f
    return (screenWidth / screenHeight * percent + height) / percent
}

fun topFactorForAspect(screenWidth: Float, screenHeight: Float): Float {
    val percent = 100f
    val defaultTop = 15f
    return (screenWidth / screenHeight * percent + defaultTop) / 2 / percent
}

fun halfFrameSize(screenWidth: Float): Int = frameSizeFromWidth(screenWidth) / 2

fun frameSizeFromWidth(screenWidth: Float): Int {
    val percentSize = 0.90f
    return (screenWidth * percentSize).toInt()
}
