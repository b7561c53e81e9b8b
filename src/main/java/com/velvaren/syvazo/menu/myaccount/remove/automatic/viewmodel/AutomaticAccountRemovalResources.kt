/*
 * Supplies the removal screen's texts and resource ids. The button texts use stringResource, so
 * they are read during composition. supportCategory is resolved to a String through the injected
 * Context. The Label properties only wrap resource ids for the factory's error status.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R
import org.koin.core.annotation.Factory

@Factory
class AutomaticAccountRemovalResources(
    private val context: Context,
) {
    /**
     * Grouped apart because stringResource is composable and can only be called from composition,
     * unlike the members below.
     */
    object Texts {
        @Composable
        fun backToStartButton() = stringResource(R.string.t0)

        @Composable
        fun backToFormButton() = stringResource(R.string.s0)

        @Composable
        fun contactSupportButton() = stringResource(R.string.v0)
    }

    /**
     * Resolved through getString on each read, giving plain text for the contact support event
     * rather than a Label.
     */
    val supportCategory: String
        get() = context.getString(R.string.u0)
    val errorMessage: Label
        get() = Label.fromResource(R.string.w0)
    val errorTitle: Label
        get() = Label.fromResource(R.string.x0)
    val formTitle: Label
        get() = Label.fromResource(R.string.y0)
    val formDescription: Label
        get() = Label.fromResource(R.string.z0)
    /**
     * Fixed ids; the factory pairs them in the Resource image of the error state.
     */
    val errorImageResId: Int
        get() = R.drawable.i
    val errorColorResId: Int
        get() = R.color.a
}
