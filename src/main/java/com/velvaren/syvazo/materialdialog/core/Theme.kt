package com.velvaren.syvazo.materialdialog.core

import android.content.Context
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.utils.MDUtil

/** @return the material dialog theme based on the material color's light dark property. */
fun resolveThemeStyle(
    context: Context,
    dialogBehavior: DialogBehavior
): Int = dialogBehavior.getThemeRes(!isDarkTheme(context))

// Checks whether the theme's primary text color is a dark color.
fun isDarkTheme(context: Context): Boolean = with(MDUtil) {
    // True when the primary text color is dark; resolveThemeStyle passes the negation to
    // getThemeRes.
    resolveColor(context, null, android.R.attr.textColorPrimary).isColorDark()
}
