package com.velvaren.syvazo.common.extension

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The language the app runs in: the one chosen for the app, else the first of the system's. */
fun Context.appLocale(): Locale =
    AppCompatDelegate.getApplicationLocales()[0] ?: resources.configuration.locales[0] ?: Locale.getDefault()

/** A Context whose resources are read in [locale]. */
fun Context.withLocale(locale: Locale): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
