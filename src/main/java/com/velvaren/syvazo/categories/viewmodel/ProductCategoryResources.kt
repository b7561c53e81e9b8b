package com.velvaren.syvazo.categories.viewmodel

import android.content.Context
import com.velvaren.syvazo.categories.R

/** The category list's sizes, from the resources. */
class ProductCategoryResources(private val context: Context) {
    val categorySpacing: Int get() = context.resources.getDimensionPixelSize(R.dimen.mea_categories_spacing)
}
