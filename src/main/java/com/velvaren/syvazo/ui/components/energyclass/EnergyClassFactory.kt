package com.velvaren.syvazo.ui.components.energyclass

/** Builds a product's energy class badge; no caller in the tree asks it yet. */
class EnergyClassFactory
