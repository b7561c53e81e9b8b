package com.velvaren.syvazo.common.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/**
 * The fragment in container [id] of the activity that [context] belongs to (a view's context may
 * wrap it); null when there is none or the context has no fragment activity.
 */
fun findFragmentById(context: Context, id: Int): Fragment? {
    var current: Context? = context
    while (current is ContextWrapper && current !is FragmentActivity) current = current.baseContext
    return (current as? FragmentActivity)?.supportFragmentManager?.findFragmentById(id)
}
