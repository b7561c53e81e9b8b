package com.velvaren.syvazo.main.navigation

/**
 * Stands where the app's navigation names a screen that this build does not hold (absent from the
 * tree, or still waiting in src/pending): the route is unreachable and fails with the screen's name.
 * [args] are what the route would have handed the screen.
 */
internal fun screenNotInBuild(screen: String, vararg args: Any?): Nothing =
    throw IllegalStateException("Screen $screen is not in this build (${args.size} args)")
