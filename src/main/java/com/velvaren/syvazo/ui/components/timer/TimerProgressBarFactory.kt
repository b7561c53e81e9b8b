package com.velvaren.syvazo.ui.components.timer

/** Builds a timer progress bar's state; no caller in the tree asks it yet. */
class TimerProgressBarFactory
