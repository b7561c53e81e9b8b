/*
 * Supplies the popover's texts, button labels and animation ids from Android resources. Plain
 * getters resolve strings at once through the injected context, while the Label getters hand back
 * a Label built from the resource id.
 */
package com.velvaren.syvazo.browser.popover

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.common.model.Label
import org.koin.core.annotation.Factory

@Factory
class HomePopoverResources(private val context: Context) {

    fun getTitleText(): String {
        return context.getString(R.string.c)
    }

    fun getFirstButtonLabel(): Label = Label.fromResource(R.string.d)

    fun getSecondButtonLabel(): Label = Label.fromResource(R.string.e)

    fun getFooterText(): String {
        return context.getString(R.string.o)
    }

    fun getThirdButtonLabel(): Label = Label.fromResource(R.string.m)

    fun getFourthButtonLabel(): Label = Label.fromResource(R.string.n)

    fun getDescriptionText(): String {
        return context.getString(R.string.p)
    }

    /**
     * These calls work only inside composition, since stringResource reads resources from the
     * current composition.
     */
    object Texts {
        @Composable
        fun accountTutorialPopoverAccountText(): String {
            return stringResource(R.string.a)
        }

        @Composable
        fun accountTutorialPopoverFavouritesText(): String {
            return stringResource(R.string.b)
        }
    }

    /**
     * Returns bare raw resource ids, with no Context needed, so callers load the animations
     * themselves.
     */
    object Raw {
        fun getAnimationRes(): Int = R.raw.a
        fun getSecondAnimationRes(): Int = R.raw.b
    }
}
