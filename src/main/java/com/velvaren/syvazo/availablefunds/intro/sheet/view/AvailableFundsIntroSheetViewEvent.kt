package com.velvaren.syvazo.availablefunds.intro.sheet.view

/** What a button of the available funds intro sheet asks the sheet to do. */
sealed class AvailableFundsIntroSheetViewEvent
