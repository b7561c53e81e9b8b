package com.velvaren.syvazo.common.view

import android.content.Intent

/**
 * Null data never counts as a panel result, whatever the codes are.
 */
fun isPanelResult(
    data: Intent?,
    requestCode: Int,
    resultCode: Int
) = data.isValidPanelResult(requestCode, resultCode)

/**
 * Checks whether the intent is a result delivered for the panel request (request code 12356, result code 1).
 */
private fun Intent?.isValidPanelResult(
    requestCode: Int,
    resultCode: Int,
) = this != null && requestCode == 12356 && resultCode == 1
