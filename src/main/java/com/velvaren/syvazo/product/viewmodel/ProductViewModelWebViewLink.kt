package com.velvaren.syvazo.product.viewmodel

/**
 * Returns the Boolean from openUrl for the link string unchanged to the caller.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelWebViewLink(private val viewModel: ProductViewModel): Function1<String, Boolean> {
  override fun invoke(url: String): Boolean {
    return onWebViewLinkClick(url)
  }
  fun onWebViewLinkClick(url: String): Boolean {
    return viewModel.openUrl(url)
  }
}
