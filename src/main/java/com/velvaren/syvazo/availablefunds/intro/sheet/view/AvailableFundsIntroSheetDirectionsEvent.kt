package com.velvaren.syvazo.availablefunds.intro.sheet.view

/** A move to another page of the intro: the step it is asked from. */
sealed class AvailableFundsIntroSheetDirectionsEvent : AvailableFundsIntroSheetViewEvent()
