/*
 * Pairs a snackbar action's label with the handler run on click.
 */
package com.velvaren.syvazo.common.view.view

import android.view.View
import com.velvaren.syvazo.common.model.Label

class SnackBarOnClickAction(
    val label: Label,
    val action: (View) -> Unit,
)
