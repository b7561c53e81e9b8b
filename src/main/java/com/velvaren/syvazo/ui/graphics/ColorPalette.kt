package com.velvaren.syvazo.ui.graphics

/**
 * The brand's base hues, one set for the light theme (ColorPaletteLight) and one for the dark
 * (ColorPaletteDark); each object holds its hues as its own properties.
 */
interface ColorPalette
