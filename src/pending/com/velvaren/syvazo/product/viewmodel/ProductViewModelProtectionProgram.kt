/*
 * No-argument callback; invoke and protectionProgramClicked both end in one
 * viewModel.openProtectionProgram call.
 */
package com.velvaren.syvazo.product.viewmodel

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelProtectionProgram(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    protectionProgramClicked()
  }
  fun protectionProgramClicked() {
    viewModel.openProtectionProgram()
  }
}
