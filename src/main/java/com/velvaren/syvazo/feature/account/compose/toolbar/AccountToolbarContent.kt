package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.account.R
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.state.MessagesMenuToolbarIcon
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AccountToolbarContent(
    modifier: Modifier = Modifier,
    state: AccountUiState,
    action: (AccountAction) -> Unit,
) {
    // Only the start is padded: the end icons sit in full-height boxes, so their touch areas reach
    // the toolbar's end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(AccountToolbarDefaults.toolbarHeight)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight gives the title all width the icons leave, so the icons stay at the end and a
        // long title cannot push them out.
        AccountTitle(
            modifier = Modifier.weight(1f),
            state = state
        )
        // The messages icon needs SignedIn for its toolbar data. The settings icon below depends
        // only on its flag, whatever the sign-in state.
        if (state is AccountUiState.SignedIn) {
            AccountToolbarIcon(
                painter = painterResource(R.drawable.c),
                contentDescription = AccountResources.Texts.messages(),
                icon = state.toolbar.messagesIconState,
                onClick = { action(AccountAction.OnNotificationsClick) },
            )
        }
        if (state.toolbar.isSettingsIconVisible) {
            AccountToolbarIcon(
                painter = painterResource(R.drawable.b),
                contentDescription = AccountResources.Texts.settings(),
                onClick = { action(AccountAction.OnSettingsClick) },
            )
        }
    }
}

@Composable
private fun AccountToolbarIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    icon: MessagesMenuToolbarIcon? = null,
    onClick: () -> Unit,
) {
    // Square box as tall as the toolbar (56dp) makes the whole height the touch target around the
    // 24dp centred image.
    Box(
        modifier = modifier
            .size(AccountToolbarDefaults.toolbarHeight)
            .clickable(onClick = onClick)
            .semantics { role = Role.Button }
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(AccountToolbarDefaults.endIconSize)
                .align(Alignment.Center)
        )

        // Settings passes no icon, so only the messages icon can show a badge.
        if (icon != null && icon.iconVisible) {
            // Start and top padding before centring shift the badge's centre 9dp right and 9dp
            // down from the icon's centre. The count is printed in full, so 120 shows "120".
            AccountMessagesBadgeNumber(
                modifier = Modifier
                    .padding(start = 18.dp, top = 18.dp)
                    .align(Alignment.Center),
                s = icon.unreadMessageCount.toString()
            )
        }
    }
}

@Composable
private fun AccountTitle(
    modifier: Modifier = Modifier,
    state: AccountUiState
) {
    val annotatedString = buildAnnotatedString {
        withStyle(defaultSpanStyle()) {
            append(stringResource(R.string.C))
        }

        // The premium suffix, space-separated, appears only for signed-in premium users.
        if (state is AccountUiState.SignedIn && state.isPremium) {
            append(" ")
            // Copying the default style keeps the title font and changes only the colour.
            withStyle(defaultSpanStyle().copy(color = VelvarenTheme.colors.contentPremiumPrimary)) {
                append(AccountResources.Texts.premium())
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier
    )
}

@Composable
private fun AccountMessagesBadgeNumber(
    modifier: Modifier = Modifier,
    s: String,
) {
    // The 16dp minimum with a circle clip gives a circle for one digit. Longer counts widen it
    // into a pill, the 4dp padding staying inside the background.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 16.dp, minHeight = 16.dp)
            .clip(CircleShape)
            .background(VelvarenTheme.colors.badgeBackground)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = s,
            color = VelvarenTheme.colors.badgeText,
            style = VelvarenTheme.typography.badge
        )
    }
}

// Title text style of the toolbar, turned into a span style for the annotated title.
@Composable
private fun defaultSpanStyle(): SpanStyle =
    VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.textPrimary).toSpanStyle()
