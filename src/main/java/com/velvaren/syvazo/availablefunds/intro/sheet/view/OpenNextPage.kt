/*
 * Direction event asking the pager to go forward from step.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

class OpenNextPage(val step: Int) : AvailableFundsIntroSheetDirectionsEvent()
