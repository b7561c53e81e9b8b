/*
 * Direction event asking the pager to go back from step.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

class OpenPreviousPage(val step: Int) : AvailableFundsIntroSheetDirectionsEvent()
