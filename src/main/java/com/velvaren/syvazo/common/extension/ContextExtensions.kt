package com.velvaren.syvazo.common.extension

import android.content.Context
import com.velvaren.syvazo.common.InstallationType

/**
 * A fresh install has never been updated: the package's first install time is its last update
 * time.
 */
fun Context.getInstallationType(): InstallationType {
    val info = packageManager.getPackageInfo(packageName, 0)
    return if (info.firstInstallTime == info.lastUpdateTime) {
        InstallationType.FRESH_INSTALL
    } else {
        InstallationType.UPDATE
    }
}
