package com.velvaren.syvazo.cc.viewmodel

/** What the click and collect thank-you page's view model asks its screen to do once. */
sealed interface CCThankYouPageEvent {

    /** The app review sheet is due. */
    data object ShowAppReviewSheet : CCThankYouPageEvent
}
