/*
 * Provides the slider's text and image resources. The title is backed by Context and can be read
 * outside composition, while the painter and string lookups are composable and must run inside
 * composition.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.values

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.filters.R
import org.koin.core.annotation.Factory

@Factory
class FilterShortcutResources(private val context: Context) {

    /**
     * Looked up from the Context on every access rather than cached.
     */
    val filterTitle: String
        get() = context.getString(R.string.more_filters)

    /**
     * These nested objects do not use the outer context. They resolve resources through the
     * composition instead.
     */
    internal object Painters {

        @Composable
        fun chevronRight(): Painter = painterResource(R.drawable.chevron_right)

        @Composable
        fun sliderHorizontal(): Painter = painterResource(R.drawable.slider_horizontal)
    }

    internal object Texts {

        @Composable
        fun stickyItemContentDescription(): String = stringResource(R.string.sticky_item_content_description)
    }
}
