/*
 * Gives the search-entry screen its strings, labels and icons. The Label and String properties
 * have getters, so they are rebuilt on every read. The String ones are resolved at once through
 * the injected Context. The nested objects are composable and need no Context, but can only be
 * called during composition.
 */
package com.velvaren.syvazo.search.product.entry

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.search.R

internal class ProductSearchResources(
    private val context: Context
) {
    /**
     * The name is passed with the resource id as its argument, as is the title in getTitledLabel.
     */
    fun getNamedLabel(name: String): Label = Label.fromResource(R.string.f, name)

    fun getTitledLabel(title: String): Label = Label.fromResource(R.string.e, title)

    val clearLabel: Label
        get() = Label.fromResource(R.string.g)

    /**
     * Returns a resolved String through the Context, while the Label properties return a Label
     * built from the resource id.
     */
    val searchPlaceholder: String
        get() = context.getString(R.string.a)

    val emptyLabel: Label
        get() = Label.fromResource(R.string.k)

    val errorLabel: Label
        get() = Label.fromResource(R.string.l)

    val defaultTitle: String
        get() = context.getString(R.string.m)

    object Texts {
        @Composable
        fun bannerIconContentDescription(): String = stringResource(R.string.b)

        @Composable
        fun adsIconContentDescription(): String = stringResource(R.string.c)

        @Composable
        fun adsLabel(): String = stringResource(R.string.q)

        @Composable
        fun sponsored(): String = stringResource(R.string.d)

        @Composable
        fun more(): String = stringResource(R.string.o)
    }

    object Painters {
        @Composable
        fun arrowRight(): Painter = painterResource(R.drawable.a)

        @Composable
        fun arrowUpLeft(): Painter = painterResource(R.drawable.d)

        @Composable
        fun search(): Painter = painterResource(R.drawable.c)

        @Composable
        fun question(): Painter = painterResource(R.drawable.e)

        @Composable
        fun clockwise(): Painter = painterResource(R.drawable.b)
    }
}
