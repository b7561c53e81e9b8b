package com.velvaren.syvazo.ui.components.featured

/** The texts of the featured cards; no caller in the tree reads them yet. */
class FeaturedResources
