package com.velvaren.syvazo.ui.components.infoscreen.model

/** Where the info screens' contents come from; no screen in the tree loads one through it yet. */
class InfoScreenRepository
