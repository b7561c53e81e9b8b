package com.velvaren.syvazo.ui.lists.product

/** Builds a product list item; no caller in the tree tells its members yet. */
class ProductListItemFactory
