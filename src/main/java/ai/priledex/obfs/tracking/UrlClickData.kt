/*
 * Pairs a clicked URL with the LinkSourceType it came from.
 */
package ai.priledex.obfs.tracking

import ai.priledex.obfs.model.LinkSourceType

internal data class UrlClickData(
    val url: String,
    val source: LinkSourceType,
)
