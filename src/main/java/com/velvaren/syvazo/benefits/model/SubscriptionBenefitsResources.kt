/*
 * Supplies drawables and strings for the benefits screen. The plain methods build android.resource
 * image URLs from the app's package name. The nested objects resolve strings and painters, so they
 * must be called from composition.
 */
package com.velvaren.syvazo.benefits.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.subscription.benefits.R
import org.koin.core.annotation.Factory

@Factory
class SubscriptionBenefitsResources(private val context: Context) {

    fun getLogoResId(): Int = R.drawable.logo

    fun toResourceImageUrl(resId: Int) = ImageUrl(
        "${SCHEME_ANDROID_RESOURCE}${context.packageName}/$resId"
    )

    /**
     * Passes the logotype drawable's resource URL to ImageUrls.of.
     */
    fun getResourceImageUrls() = ImageUrls.of(toResourceImageUrl(R.drawable.logotype_image))

    object Texts {

        @Composable
        fun errorInfoContentDescription(): String = stringResource(R.string.error_info_content_description)

        @Composable
        fun loadingError(): String = stringResource(R.string.loading_error)

        @Composable
        fun retry(): String = stringResource(R.string.retry)
    }

    object Painters {

        @Composable
        fun errorInfoIcon(): Painter = painterResource(R.drawable.error_info_icon)
    }

    companion object {
        private const val SCHEME_ANDROID_RESOURCE = "android.resource://"
    }
}
