/*
 * Converts account-removal and automatic-removal API models into their domain counterparts. The
 * top-level response mappers delegate to smaller per-type mappers, so the content, status, item,
 * reason, banner and user-type conversions are shared wherever those shapes appear. The enum
 * mappers are exhaustive when expressions, so a new API constant stops compilation until it gets a
 * domain case. The functions keep no state and may be called in any order.
 */
package com.velvaren.syvazo.network.model.mappers.accountremoval

import com.velvaren.syvazo.domain.APIAccountRemovalBanner
import com.velvaren.syvazo.domain.APIAccountRemovalContent
import com.velvaren.syvazo.domain.APIAccountRemovalDetails
import com.velvaren.syvazo.domain.APIAccountRemovalItem
import com.velvaren.syvazo.domain.APIAccountRemovalReason
import com.velvaren.syvazo.domain.APIAccountRemovalResponse
import com.velvaren.syvazo.domain.APIAccountRemovalStatus
import com.velvaren.syvazo.domain.APIAccountRemovalUserType
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalResponse
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalStatus
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalBanner
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalContent
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalItem
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalReason
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalStatus
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalStatus
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString

/**
 * Status and content are converted independently, and the result only wraps the two mapped parts.
 */
fun APIAccountRemovalResponse.mapResponse() =
    AccountRemovalResponse(
        status = status.mapStatus(),
        content = content.mapContent()
    )

fun APIAccountRemovalStatus.mapStatus(): AccountRemovalStatus = when (this) {
    APIAccountRemovalStatus.REQUESTED -> AccountRemovalStatus.REQUESTED
    APIAccountRemovalStatus.AUTHORIZATION_REQUIRED -> AccountRemovalStatus.AUTHORIZATION_REQUIRED
    APIAccountRemovalStatus.ERROR -> AccountRemovalStatus.ERROR
}

/**
 * Shared by mapResponse and mapAutomaticResponse; title and subtitle go through the markup
 * conversion, while retryButtonTitle is passed through unchanged.
 */
fun APIAccountRemovalContent.mapContent() =
    AccountRemovalContent(
        imageUrl = imageUrl.toImageUrls(),
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        retryButtonTitle = retryButtonTitle
    )

/**
 * Items and reasons keep their order, and an empty list yields an empty list. A missing banner
 * becomes a null banner rather than a default one.
 */
fun APIAccountRemovalDetails.mapDetails() =
    AccountRemovalDetails(
        items = items.map { it.mapItem() },
        isRequested = isRequested,
        reasons = reasons.map { it.mapReason() },
        userType = userType.mapUserType(),
        banner = banner?.mapBanner()
    )

fun APIAccountRemovalReason.mapReason() =
    AccountRemovalReason(
        id = id,
        description = description
    )

/**
 * Both directions of user-type conversion share the name mapUserType, and the receiver type
 * decides which one Kotlin picks.
 */
fun APIAccountRemovalUserType.mapUserType(): AccountRemovalUserType = when (this) {
    APIAccountRemovalUserType.STANDARD -> AccountRemovalUserType.STANDARD
    APIAccountRemovalUserType.REQUIRES_SUPPORT -> AccountRemovalUserType.REQUIRES_SUPPORT
}

fun APIAccountRemovalBanner.mapBanner() =
    AccountRemovalBanner(
        title = title.toMarkupString(),
        backgroundColor = backgroundColor.toColorEntity(),
        imageUrl = imageUrl.toImageUrls()
    )

/**
 * Optional fields stay optional: a null subtitle or a null destinationUrl yields null, and
 * Destination.fromUrl is only invoked when a URL is present.
 */
fun APIAccountRemovalItem.mapItem() =
    AccountRemovalItem(
        title = title.toMarkupString(),
        subtitle = subtitle?.toMarkupString(),
        destination = destinationUrl?.let { Destination.fromUrl(it) }
    )

/**
 * Only the status type differs from mapResponse, and the content reuses mapContent.
 */
fun APIAutomaticAccountRemovalResponse.mapAutomaticResponse() =
    AutomaticAccountRemovalResponse(
        status = status.mapAutomaticStatus(),
        content = content.mapContent()
    )

/**
 * Adding a constant to the API status enum breaks this exhaustive when until a matching domain
 * case is added.
 */
fun APIAutomaticAccountRemovalStatus.mapAutomaticStatus(): AutomaticAccountRemovalStatus = when (this) {
    APIAutomaticAccountRemovalStatus.LINK_EXPIRED -> AutomaticAccountRemovalStatus.LINK_EXPIRED
    APIAutomaticAccountRemovalStatus.ACTIVE_SERVICES -> AutomaticAccountRemovalStatus.ACTIVE_SERVICES
    APIAutomaticAccountRemovalStatus.ERROR -> AutomaticAccountRemovalStatus.ERROR
    APIAutomaticAccountRemovalStatus.SUCCESS -> AutomaticAccountRemovalStatus.SUCCESS
}
