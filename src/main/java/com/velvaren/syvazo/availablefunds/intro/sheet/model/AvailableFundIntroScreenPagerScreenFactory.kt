package com.velvaren.syvazo.availablefunds.intro.sheet.model

import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroResources

/**
 * The intro's pages, one for each of the resources' four images: the first with its title and subtitle,
 * each other with the two titles that stand before its image in [resources].
 */
class AvailableFundIntroScreenPagerScreenFactory(private val resources: AvailableFundsIntroResources) {

    fun createPages(): List<AvailableFundsIntroScreenSettings> = with(resources) {
        listOf(
            AvailableFundsIntroScreenSettings(firstTitle, firstSubtitle, firstImage),
            AvailableFundsIntroScreenSettings(thirdTitle, fourthTitle, secondImage),
            AvailableFundsIntroScreenSettings(sixthTitle, seventhTitle, thirdImage),
            AvailableFundsIntroScreenSettings(eighthTitle, ninthTitle, fourthImage),
        )
    }
}
