package com.velvaren.syvazo.ui.components.timer

/** The texts of a timer progress bar; no caller in the tree reads them yet. */
class TimerProgressBarResources
