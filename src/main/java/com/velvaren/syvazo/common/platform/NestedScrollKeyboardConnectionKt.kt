/*
 * Supplies a keyboard-hiding nested scroll connection that survives recomposition.
 */
@file:JvmName("NestedScrollKeyboardConnectionKt")

package com.velvaren.syvazo.common.platform

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyed only on view, so a new keyboard controller alone creates no new connection; the controller
 * captured when this view was first seen stays in use.
 */
@Composable
fun rememberNestedScrollKeyboardConnection(
    view: View = LocalView.current,
    controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
): NestedScrollConnection =
    remember(view) { NestedScrollKeyboardConnection(controller) }
