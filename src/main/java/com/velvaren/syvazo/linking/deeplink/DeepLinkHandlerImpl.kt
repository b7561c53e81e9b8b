/*
 * Turns incoming link URIs into app Destinations in three ways: from the URI path, from the text
 * after "destinationUrl=", or from the text after a host prefix read from a string resource. When
 * nothing can be extracted, it logs a DeepLinkResolutionException and returns HomeDestination. Two
 * further checks compare scheme and host against string resources read through the context
 * wrapper. The class keeps no state, and each call reads the resources again.
 */
package com.velvaren.syvazo.linking.deeplink

import android.net.Uri
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.InAppMessagingDestinationSource
import com.velvaren.syvazo.domain.destination.PushDestinationSource
import com.velvaren.syvazo.linking.R
import com.velvaren.syvazo.linking.deeplink.error.DeepLinkResolutionException
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import timber.log.Timber

class DeepLinkHandlerImpl(
    private val contextWrapper: ApplicationContextWrapper,
    private val errorAnalytics: ErrorAnalytics,
    private val inAppMessageUriHandler: DeepLinkDestinationFactory
) : DeepLinkHandler {
    override fun resolveDestination(uri: Uri): Destination {
        // The leading slash is stripped, so "/product/42" yields "product/42"; a null or bare "/"
        // path ends up empty and goes to Home.
        val destinationUrl = uri.path?.removePrefix("/")
        return if (destinationUrl.isNullOrEmpty()) {
            errorAnalytics.logError(DeepLinkResolutionException(uri))
            HomeDestination
        } else {
            Destination.fromUrl(destinationUrl.orEmpty())
        }
    }

    override fun resolveFallbackDestination(uri: Uri): Destination {
        // Only URIs containing "//" plus resource g and the word destinationUrl are parsed, and
        // everything after "destinationUrl=" is taken verbatim, including any later parameters.
        val uriString = uri.toString().takeIf {
            it.contains("//${contextWrapper.getString(R.string.g)}") &&
                it.contains("destinationUrl")
        }
        val destinationUrl = uriString?.substringAfter("destinationUrl=")

        Timber.v("Resolved deep link destinationURL: $destinationUrl")

        return if (destinationUrl != null) {
            Destination.fromUrl(destinationUrl, PushDestinationSource)
        } else {
            errorAnalytics.logError(DeepLinkResolutionException(uri))
            HomeDestination
        }
    }

    override fun resolveDeferredDestination(uri: Uri): Destination {
        val prefix = "${contextWrapper.getString(R.string.f)}/"
        val uriString = uri.toString().takeIf { it.contains(prefix) }
        val destinationUrl = uriString?.substringAfter(prefix)

        Timber.v("Resolved deep link destinationURL: $destinationUrl")

        if (destinationUrl == null) {
            errorAnalytics.logError(DeepLinkResolutionException(uri))
        }

        return if (destinationUrl != null) {
            // A factory that cannot build a destination also yields Home, but in that case no
            // error is logged.
            inAppMessageUriHandler.createDestination(destinationUrl, InAppMessagingDestinationSource) ?: HomeDestination
        } else {
            HomeDestination
        }
    }

    override fun isSupportedLink(uri: Uri?): Boolean {
        val scheme = contextWrapper.getString(R.string.h)
        val host = contextWrapper.getString(R.string.f)
        val isDefaultVelvarenSchemeLink = uri?.scheme == scheme && uri?.host == host
        // The case-insensitive prefix test on the whole string also matches when the parsed scheme
        // or host differ in case; a null uri becomes "null" and fails.
        val isUrlWithVelvarenCustomScheme = uri.toString().startsWith("$scheme://$host", ignoreCase = true)
        return isDefaultVelvarenSchemeLink || isUrlWithVelvarenCustomScheme
    }

    override fun canHandle(uri: Uri?): Boolean {
        val supportedSchemes = listOf(
            contextWrapper.getString(R.string.h),
            contextWrapper.getString(R.string.b)
        )
        val supportedHosts = listOf(
            contextWrapper.getString(R.string.e),
            contextWrapper.getString(R.string.d),
            contextWrapper.getString(R.string.c)
        )
        // Scheme and host are checked separately, so either of the two schemes combines with any
        // of the three hosts.
        return uri?.scheme in supportedSchemes && uri?.host in supportedHosts
    }
}
