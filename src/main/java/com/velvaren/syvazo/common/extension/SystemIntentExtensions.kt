package com.velvaren.syvazo.common.extension

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper

/** Whether the device can place phone calls. */
fun hasTelephony(appContextWrapper: ApplicationContextWrapper): Boolean =
    appContextWrapper.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

/** Opens the dialer with the number filled in. */
fun dialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

/** Opens whatever dialer the device has, with no number, where it cannot place calls itself. */
fun fallbackDialIntent(): Intent = Intent(Intent.ACTION_DIAL)

/** Opens the app's page in the store, under its package name without the build's suffix. */
fun playStoreIntent(appInfoProvider: AppInfoProvider): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appInfoProvider.packageNameWithoutSuffix}"))
