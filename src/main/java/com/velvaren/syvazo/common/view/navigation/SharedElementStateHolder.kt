package com.velvaren.syvazo.common.view.navigation

/**
 * Marks a screen that takes part in shared-element transitions.
 */
interface SharedElementStateHolder
