package com.velvaren.syvazo.common.model

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * The application's Context, handed to classes that read resources outside a screen.
 */
class ApplicationContextWrapper(val context: Context) {

    val resources: Resources get() = context.resources

    val packageManager: PackageManager get() = context.packageManager

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
