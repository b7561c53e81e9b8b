package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit
import com.velvaren.syvazo.domain.destination.Destination

/**
 * A banner of a rotator: an image or an ad unit, where it leads, its texts, the title of the
 * screen it is shown on and where its content comes from.
 */
data class Banner(
    val image: ImageUrl?,
    val destination: Destination?,
    val adUnit: GoogleAdUnit?,
    val screenTitle: String?,
    val title: String?,
    val contentSource: BoxContentSource,
    val text: String?,
    /** Whether the banner offers the app's update (the backend names none so far). */
    val isAppUpdate: Boolean = false,
) {
    /** Whether the banner came from the messaging SDK's campaigns. */
    val isIxlera: Boolean get() = contentSource == BoxContentSource.IXLERA
}
