package com.velvaren.syvazo.productsheet

import org.koin.core.module.Module
import org.koin.dsl.module

/** The product sheet's definitions; none of its classes is in the tree, so the module is empty. */
fun getProductSheetModule(): Module = module { }
