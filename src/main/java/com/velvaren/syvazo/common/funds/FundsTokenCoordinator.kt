package com.velvaren.syvazo.common.funds

import androidx.fragment.app.Fragment

/** Runs the funds token flow on the fragment in front, with its texts; no caller in the tree starts it yet. */
class FundsTokenCoordinator(
    private val fragmentProvider: () -> Fragment,
    private val fundsTokenResources: FundsTokenResources,
)
