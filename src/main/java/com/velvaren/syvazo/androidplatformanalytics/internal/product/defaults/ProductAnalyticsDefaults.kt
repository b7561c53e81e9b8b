/*
 * Declares an empty internal singleton object that is visible only inside this module.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.defaults

internal object ProductAnalyticsDefaults
