/*
 * Maps a fragment class to its SystemBarAppearance; a lambda can implement it, being a fun
 * interface.
 */
package com.velvaren.syvazo.common.systembar.status

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import kotlin.reflect.KClass

fun interface StatusBarColorProvider {
    fun appearanceFor(fragment: KClass<out Fragment>): SystemBarAppearance
}
