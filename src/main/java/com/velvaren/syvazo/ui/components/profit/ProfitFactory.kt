package com.velvaren.syvazo.ui.components.profit

/** Builds the profit a price shows; no caller in the tree asks it yet. */
class ProfitFactory
