/*
 * Preview that renders the banner skeleton with its default modifier.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MessageBannerSkeletonPreview() {
    MessageBannerSkeleton()
}
