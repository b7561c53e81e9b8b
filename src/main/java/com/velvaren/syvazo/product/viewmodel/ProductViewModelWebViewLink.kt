package com.velvaren.syvazo.product.viewmodel

/**
 * Returns the Boolean from openUrl for the link string unchanged to the caller.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelWebViewLink(private val viewModel: ProductViewModel): Function1<String, Boolean> {
  override fun invoke(p0: String): Boolean {
    return onWebViewLinkClick(p0)
  }
  fun onWebViewLinkClick(p0: String): Boolean {
    return viewModel.openUrl(p0)
  }
}
