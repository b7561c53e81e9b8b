package com.velvaren.syvazo.main.view

/**
 * The main activity as the info pop-up opens it: the same screen, started as a separate activity
 * over the one in front.
 */
class InfoPopUpActivity : MainActivity()
