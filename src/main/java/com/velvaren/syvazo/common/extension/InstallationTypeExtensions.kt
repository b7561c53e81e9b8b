package com.velvaren.syvazo.common.extension

import android.content.Context
import com.velvaren.syvazo.common.InstallationType

/**
 * A fresh install when the package was never updated since it was installed (its first install
 * time equals its last update time), an update otherwise.
 */
fun Context.getInstallationType(): InstallationType {
    val info = packageManager.getPackageInfo(packageName, 0)
    return if (info.firstInstallTime == info.lastUpdateTime) InstallationType.FRESH_INSTALL else InstallationType.UPDATE
}
