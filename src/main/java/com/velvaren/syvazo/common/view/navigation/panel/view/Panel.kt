package com.velvaren.syvazo.common.view.navigation.panel.view

/**
 * A toolbar panel: the fragment that the panel activity shows above the content screen, built by
 * the screen's [PanelController].
 */
interface Panel
