/*
 * Supplies the settings screens with their texts, labels and drawable ids, resolving each one on
 * demand from the injected Context. Every property is a custom getter, so each read calls
 * getString again and builds a new value instead of returning a cached one. Labels come in two
 * forms: text already resolved and wrapped with toLabel, or Label.fromResource, which keeps only
 * the resource id for later resolution. The nested Texts, Vectors and Painters objects resolve
 * resources through Compose rather than the Context, so they can only be called from inside a
 * composition.
 */
package com.velvaren.syvazo.menu.settings.viewmodel

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.menu.R
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for every injection, and the class holds no state beyond its two
 * constructor dependencies.
 */
@Factory
class SettingsResources(
    val context: Context,
    val appInfoProvider: AppInfoProvider
) {
    /**
     * supportEmailParams reads this same string resource, so changing the resource changes both
     * the plain text and the email target.
     */
    val supportEmail: String
        get() = context.getString(R.string.settings_support_email)

    val policyText: String
        get() = context.getString(R.string.settings_more_technical_info)

    val ratingText: String
        get() = context.getString(R.string.rate_this_app)

    /**
     * The annotation on the getter lets lint check that callers treat the returned Int as a
     * drawable resource id, which they must still load themselves.
     */
    @get:DrawableRes
    val warningIcon: Int
        get() = R.drawable.ic_warning

    @get:DrawableRes
    val closeIcon: Int
        get() = R.drawable.ic_close

    /**
     * Exhaustive over Boolean, so no else branch is needed: true gives the enable string and false
     * the disable string.
     */
    fun getToggleStatus(isEnabled: Boolean): String =
        when (isEnabled) {
            true -> context.getString(R.string.settings_enable)
            false -> context.getString(R.string.settings_disable)
        }

    @get:DrawableRes
    val arrowIcon: Int
        get() = R.drawable.ic_settings_arrow

    @get:DrawableRes
    val chatIcon: Int
        get() = R.drawable.ic_chat

    @get:DrawableRes
    val logoDrawable: Int
        get() = R.drawable.ic_logo

    @get:DrawableRes
    val openIcon: Int
        get() = R.drawable.ic_open

    @get:DrawableRes
    val ratingIcon: Int
        get() = R.drawable.ic_rating

    @get:DrawableRes
    val dislikeIcon: Int
        get() = R.drawable.ic_dislike

    @get:DrawableRes
    val menuIcon: Int
        get() = R.drawable.ic_menu

    /**
     * The text is fixed when the getter runs, unlike hintLabel below, which carries only the
     * resource id.
     */
    val primaryLabel: Label
        get() = context.getString(R.string.settings_guest_user_label).toLabel()

    val secondaryLabel: Label
        get() = context.getString(R.string.settings_guest_user_info_label).toLabel()

    val hintLabel: Label
        get() = Label.fromResource(R.string.settings_guest_user_hint)

    /**
     * versionName is passed as a format argument to getString on every read, so the resource
     * supplies the surrounding text and its placeholder.
     */
    val versionLabel: Label
        get() = context.getString(R.string.settings_app_version_label, appInfoProvider.versionName).toLabel()

    /**
     * Each read builds a new EmailParams: the address is wrapped in Email and the subject is
     * resolved at once into a Label.
     */
    val supportEmailParams: EmailParams
        get() = EmailParams(
            Email(context.getString(R.string.settings_support_email)),
            context.getString(R.string.settings_email_subject).toLabel()
        )

    val backLabel: Label
        get() = context.getString(R.string.common_back_label).toLabel()

    val titleLabel: Label
        get() = context.getString(R.string.settings_message_heading_label).toLabel()

    val descriptionLabel: Label
        get() = context.getString(R.string.settings_message_subheading_label).toLabel()

    val homeLabel: Label
        get() = context.getString(R.string.settings_mybooks_label).toLabel()

    val accountLabel: Label
        get() = context.getString(R.string.settings_myaccount_label).toLabel()

    val searchLabel: Label
        get() = context.getString(R.string.settings_search_label).toLabel()

    val helpLabel: Label
        get() = context.getString(R.string.settings_customer_care_label).toLabel()

    val themeLabel: Label
        get() = context.getString(R.string.settings_theme_label).toLabel()

    val notificationsLabel: Label
        get() = context.getString(R.string.settings_notifications_label).toLabel()

    val languageLabel: Label
        get() = context.getString(R.string.settings_language_label).toLabel()

    val cancelLabel: Label
        get() = context.getString(R.string.common_cancel_label).toLabel()

    val deleteAccountLabel: Label
        get() = context.getString(R.string.settings_delete_my_account_label).toLabel()

    val legalLabel: Label
        get() = context.getString(R.string.settings_legal_notes_label).toLabel()

    /**
     * This is a color resource id, not an ARGB value, so callers must resolve it before drawing.
     */
    val accentColor: Int
        get() = R.color.settings_accent

    val privacyLabel: Label
        get() = context.getString(R.string.settings_privacy_label).toLabel()

    val termsLabel: Label
        get() = context.getString(R.string.settings_terms_label).toLabel()

    val licenseLabel: Label
        get() = context.getString(R.string.settings_license_label).toLabel()

    val faqLabel: Label
        get() = context.getString(R.string.settings_faqs_help_label).toLabel()

    /**
     * Formats versionName into the heading resource in the same way as versionLabel.
     */
    val versionTitleLabel: Label
        get() = context.getString(R.string.settings_app_info_heading_label, appInfoProvider.versionName).toLabel()

    val contactEmailText: String
        get() = context.getString(R.string.settings_contact_email)

    val rateLabel: Label
        get() = context.getString(R.string.settings_rate_app_label).toLabel()

    val versionText: String
        get() = context.getString(R.string.settings_version_text)

    /**
     * Only the resource id is stored, so the text is looked up wherever the Label is finally
     * rendered.
     */
    val aboutLabel: Label
        get() = Label.fromResource(R.string.settings_about_app_label)

    val likeLabel: Label
        get() = Label.fromResource(R.string.settings_like_app_label)

    val automaticModeLabel: Label
        get() = Label.fromResource(R.string.common_automatic_label)

    val enabledModeLabel: Label
        get() = Label.fromResource(R.string.common_enabled_label)

    val disabledModeLabel: Label
        get() = Label.fromResource(R.string.common_disabled_label)

    /**
     * The when has no else branch and covers every AppDarkModeType constant, so a new constant
     * stops compilation until it is mapped here; for example, ENABLED returns enabledModeLabel.
     */
    fun getDarkModeLabel(type: AppDarkModeType) =
        when (type) {
            AppDarkModeType.AUTOMATIC -> automaticModeLabel
            AppDarkModeType.ENABLED -> enabledModeLabel
            AppDarkModeType.DISABLED -> disabledModeLabel
        }

    val warningLabel: Label
        get() = context.getString(R.string.common_warning_label).toLabel()

    val whatsAppLabel: Label
        get() = context.getString(R.string.settings_whatsapp_label).toLabel()

    val subscriptionLabel: Label
        get() = Label.fromResource(R.string.common_subscription_label)

    /**
     * stringResource resolves through the composition's context, so these functions can only be
     * called from composable code.
     */
    object Texts {
        @Composable
        fun contactWithUs(): String = stringResource(R.string.settings_contact_button_label)

        @Composable
        fun rateApp(): String = stringResource(R.string.common_rate_app_label)

        @Composable
        fun myStore(): String = stringResource(R.string.settings_go_to_my_store_label)

        @Composable
        fun signOff(): String = stringResource(R.string.settings_sign_off_label)

        @Composable
        fun audiobooksAndEbooks(): String = stringResource(R.string.settings_logo_disclaimer_label)

        @Composable
        fun velvarenGo(): String = stringResource(R.string.settings_go_logo_disclaimer_label)

        @Composable
        fun appReviewDislikeSubtitle(): String = stringResource(R.string.settings_dislike_app_label)

        @Composable
        fun settings(): String = stringResource(R.string.common_settings_label)
    }

    /**
     * vectorResource returns an ImageVector built from the drawable, and chatIcon here uses the
     * same drawable as the chatIcon id property above.
     */
    object Vectors {
        @Composable
        fun chatIcon(): ImageVector = ImageVector.vectorResource(R.drawable.ic_chat)

        @Composable
        fun arrowLeft(): ImageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left)

        @Composable
        fun arrowRight(): ImageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right)
    }

    /**
     * painterResource returns a Painter for the drawable, for callers that draw the icon as a
     * Painter rather than through a drawable id.
     */
    object Painters {
        @Composable
        fun velvarenGoIcon(): Painter = painterResource(R.drawable.ic_go_icon)

        @Composable
        fun thumbsUp(): Painter = painterResource(R.drawable.ic_thumbs_up)

        @Composable
        fun thumbsDown(): Painter = painterResource(R.drawable.ic_thumbs_down)

        @Composable
        fun thumbsDownFilled(): Painter = painterResource(R.drawable.ic_thumbs_down_filled)
    }
}
