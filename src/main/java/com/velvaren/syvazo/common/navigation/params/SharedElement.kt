/*
 * Pairs a transition name with the View used in a shared-element transition.
 */
package com.velvaren.syvazo.common.navigation.params

import android.view.View

class SharedElement(
    val transitionName: String,
    val sharedView: View
)
