package com.velvaren.syvazo.main.model

/**
 * What MainActivity does for the extras of the intent it was started with (a destination, an app
 * shortcut or a widget button).
 */
internal sealed class MainActivityStartAction
