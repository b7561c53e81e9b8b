package com.velvaren.syvazo.changeaccountdata.viewmodel

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads the account data form's texts and patterns from the app's resources.
 */
class AccountDataResources(
    private val resourceMapper: Context,
) {
    fun regex(@StringRes regexResId: Int): Regex = Regex(resourceMapper.getString(regexResId))
}
