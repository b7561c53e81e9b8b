/*
 * Turns Label markup into an AnnotatedString and routes taps on it. rememberAnnotatedConfig builds
 * the config that provideAnnotatedString passes to toAnnotatedString. Each handle function looks
 * up the DESTINATION, EMAIL or PHONE_NUMBER string annotation at the tapped offset and passes its
 * item to a callback, and handleSurfaceClick fires only where none of those three tags covers the
 * offset. In preview mode the navigators come from default adapters and the context is used
 * unchanged; otherwise the navigators come from Koin and the context is given the app locale.
 */
package com.velvaren.syvazo.ui.compose.text

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import com.velvaren.syvazo.common.extension.appLocale
import com.velvaren.syvazo.common.extension.withLocale
import com.velvaren.syvazo.common.markup.AnnotatedConfig
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.DefaultAppNavigatorAdapter
import com.velvaren.syvazo.common.navigation.DefaultSystemNavigatorAdapter
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.destination.CMSDestinationSource
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.domain.destination.Destination
import org.koin.compose.getKoin

public object MarkupDefaults {
    @Suppress("ComposableNaming")
    @Composable
    public fun provideAnnotatedString(
        text: Label,
        source: CMSSource = CMSSource.OTHER,
    ): AnnotatedString =
        text.toAnnotatedString(
            rememberAnnotatedConfig(source),
        )

    @Suppress("ComposableNaming")
    @Composable
    public fun rememberAnnotatedConfig(source: CMSSource = CMSSource.OTHER): AnnotatedConfig {
        val isPreview = LocalInspectionMode.current
        val context = LocalContext.current.resolveContext(isPreview)
        // The remember call is keyed on all three inputs, so a new config is built only when the
        // source, the resolved context or the preview flag changes.
        return remember(source, context, isPreview) {
            AnnotatedConfig(
                cmsSource = source,
                context = context,
                isPreview = isPreview,
            )
        }
    }

    public fun handleDestinationClick(
        offset: Int,
        text: AnnotatedString,
        cmsSource: CMSSource,
        onDestinationClick: (Destination) -> Unit,
        onPostDestinationClick: (String) -> Unit,
    ) {
        // Querying the range offset..offset returns the annotations that cover that single
        // character, and only the first match is used.
        text
            .getStringAnnotations("DESTINATION", offset, offset)
            .firstOrNull()
            ?.let { range ->
                val destination: String = range.item
                val source = CMSDestinationSource(content = cmsSource)
                // The destination callback runs before the post-click callback, which receives the
                // raw annotation text rather than the parsed Destination.
                onDestinationClick(Destination.fromUri(uri = destination, source = source))
                onPostDestinationClick(destination)
            }
    }

    public fun handleEmailClick(
        offset: Int,
        text: AnnotatedString,
        onEmailClick: (EmailParams) -> Unit,
    ) {
        text
            .getStringAnnotations("EMAIL", offset, offset)
            .firstOrNull()
            ?.let { range ->
                // Annotation holds recipient and subject separated by "|"
                val email = range.item.split("|")
                onEmailClick(
                    EmailParams(
                        recipientEmail = email[0],
                        subject = email[1],
                    ),
                )
            }
    }

    public fun handlePhoneNumberClick(
        offset: Int,
        text: AnnotatedString,
        onPhoneNumberClick: (PhoneNumber) -> Unit,
    ) {
        text
            .getStringAnnotations("PHONE_NUMBER", offset, offset)
            .firstOrNull()
            ?.let { range -> onPhoneNumberClick(PhoneNumber(value = range.item)) }
    }

    public fun handleSurfaceClick(
        offset: Int,
        text: AnnotatedString,
        onSurfaceClick: () -> Unit,
    ) {
        // A tap counts as a link tap if any of the three link tags covers the offset, so a link
        // tap never also triggers the surface action.
        val hasAnyLink =
            listOf(
                text.hasStringAnnotations("DESTINATION", offset, offset),
                text.hasStringAnnotations("EMAIL", offset, offset),
                text.hasStringAnnotations("PHONE_NUMBER", offset, offset),
            ).any { it }
        if (!hasAnyLink) {
            onSurfaceClick()
        }
    }

    @Composable
    @NonRestartableComposable
    internal fun rememberAppNavigator(): AppNavigator =
        if (LocalInspectionMode.current) {
            // In inspection mode the default adapter is created once and kept with remember;
            // otherwise the navigator is resolved from Koin on each call.
            remember { DefaultAppNavigatorAdapter() }
        } else {
            getKoin().get<AppNavigator>()
        }

    @Composable
    @NonRestartableComposable
    internal fun rememberSystemNavigator(): SystemNavigator =
        if (LocalInspectionMode.current) {
            remember { DefaultSystemNavigatorAdapter() }
        } else {
            getKoin().get<SystemNavigator>()
        }

    public fun Context.resolveContext(isPreview: Boolean): Context =
        if (isPreview) {
            // Previews keep the context unchanged; at run time the context is passed through
            // withLocale with the result of appLocale().
            this
        } else {
            withLocale(locale = appLocale())
        }
}
