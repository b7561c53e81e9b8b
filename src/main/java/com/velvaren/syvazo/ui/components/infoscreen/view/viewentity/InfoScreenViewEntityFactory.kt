package com.velvaren.syvazo.ui.components.infoscreen.view.viewentity

/** Builds what an info screen shows; no screen in the tree asks it yet. */
class InfoScreenViewEntityFactory
