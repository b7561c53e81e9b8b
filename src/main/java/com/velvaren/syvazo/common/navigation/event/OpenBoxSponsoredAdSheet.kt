package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs

/** Show the sheet that tells who sponsored an ad. */
data class OpenBoxSponsoredAdSheet(val args: SponsoredAdInfoArgs) : NavigationEvent {
    val sponsoredAd: SponsoredAdInfoArgs get() = args
}
