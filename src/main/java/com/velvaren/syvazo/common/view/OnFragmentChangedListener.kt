package com.velvaren.syvazo.common.view

import androidx.fragment.app.Fragment

/**
 * Told by a screen when it shows another fragment (a screen or a bottom sheet).
 */
interface OnFragmentChangedListener {
    fun onFragmentChanged(fragment: Fragment)
}
