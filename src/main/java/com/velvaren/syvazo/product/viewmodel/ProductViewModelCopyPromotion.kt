package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData
import com.velvaren.syvazo.product.view.viewentity.CodeBannerViewEntity

/**
 * Forwards the code banner and its promotion data, in that order, to applyCodeBanner;
 * viewModel stays referenced while this lives.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelCopyPromotion(private val viewModel: ProductViewModel): Function2<CodeBannerViewEntity, BannerPromotionData, Unit> {
  override fun invoke(codeBanner: CodeBannerViewEntity, bannerData: BannerPromotionData) {
    copyPromotionCode(codeBanner, bannerData)
  }
  fun copyPromotionCode(codeBanner: CodeBannerViewEntity, bannerData: BannerPromotionData) {
    viewModel.applyCodeBanner(codeBanner, bannerData)
  }
}
