package com.velvaren.syvazo.ui.components.energyclass

/** The texts and images of the energy class badge; no caller in the tree reads them yet. */
class EnergyClassResources
