package com.velvaren.syvazo.availablefunds.intro.sheet.view

/** Closes the intro sheet. */
object DismissDialog : AvailableFundsIntroSheetViewEvent()
