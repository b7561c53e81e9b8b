package com.velvaren.syvazo.ui.components.featured

/** Builds the available funds payment card's info; no caller in the tree asks it yet. */
class PayAvailableFundsCardInfoFactory
