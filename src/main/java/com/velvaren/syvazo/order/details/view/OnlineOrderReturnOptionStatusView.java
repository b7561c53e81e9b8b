/*
 * Binds one of three return-option states of an online order into an inflated layout, padded by 16
 * dp and given a rounded background drawable. `bindViewEntity` is the entry point: it checks the
 * entity's runtime type and reveals the matching section. For a merchant that can't take returns,
 * it delegates to `showUnavailableMerchant`. Child views are fetched through `findCachedView`,
 * which stores each one in `viewCache` after its first successful lookup. The static click
 * handlers take the bound entity and run the phone, mail or return action it carries.
 */
package com.velvaren.syvazo.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.core.content.ContextCompat;

import com.velvaren.syvazo.common.extension.DimensionExtensionsKt;
import com.velvaren.syvazo.common.extension.LabelExtensionsKt;
import com.velvaren.syvazo.common.extension.ViewExtensionsKt;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.extension.GenericExtensionsKt;
import com.velvaren.syvazo.order.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Needs a non-null context and attribute set, so it is meant to be created from XML inflation
 * rather than from code.
 */
public final class OnlineOrderReturnOptionStatusView extends ConstraintLayout {
    /**
     * Maps a view id to the child found for it. Ids that don't resolve are never stored, so each
     * later lookup for them searches the hierarchy again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public OnlineOrderReturnOptionStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflating with this view as the root adds the layout's children directly under this
        // ConstraintLayout, so every id used below resolves inside it.
        ViewExtensionsKt.layoutInflater(this).inflate(R.layout.mea_order_layout_online_order_return_option_status, this);

        // The int cast drops any fractional pixels from the dp conversion, and the same value is
        // used on all four sides.
        int padding = (int) DimensionExtensionsKt.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        setBackground(ContextCompat.getDrawable(context, R.drawable.mea_order_return_option_background));
    }

    /**
     * The phone number text and the phone icon share one behaviour: each listener ends in the
     * entity's phone action, so tapping either does the same thing.
     */
    public static final void onPhoneNumberClick(UnavailableMerchantEntity unavailableMerchantEntity, View view) {
        Intrinsics.checkNotNullParameter(unavailableMerchantEntity, "$this_with");
        unavailableMerchantEntity.getPhoneAction().invoke();
    }

    public static final void onPhoneIconClick(UnavailableMerchantEntity unavailableMerchantEntity, View view) {
        Intrinsics.checkNotNullParameter(unavailableMerchantEntity, "$this_with");
        unavailableMerchantEntity.getPhoneAction().invoke();
    }

    /**
     * The mail text and the mail icon are wired the same way as the phone pair, and both run the
     * entity's mail action.
     */
    public static final void onMailClick(UnavailableMerchantEntity unavailableMerchantEntity, View view) {
        Intrinsics.checkNotNullParameter(unavailableMerchantEntity, "$this_with");
        unavailableMerchantEntity.getMailAction().invoke();
    }

    public static final void onMailIconClick(UnavailableMerchantEntity unavailableMerchantEntity, View view) {
        Intrinsics.checkNotNullParameter(unavailableMerchantEntity, "$this_with");
        unavailableMerchantEntity.getMailAction().invoke();
    }

    /**
     * The cast only holds because this handler is registered solely in the `ReturnAvailableEntity`
     * branch of `bindViewEntity`. Attaching it for any other entity type would throw a
     * ClassCastException on click.
     */
    public static final void onReturnAvailableClick(ReturnOptionEntity returnOptionEntity, View view) {
        Intrinsics.checkNotNullParameter(returnOptionEntity, "$this_with");
        ((ReturnAvailableEntity) returnOptionEntity).getReturnAction().invoke();
    }

    /**
     * Shows the merchant container and then fills the title, message, phone, mail and
     * contact-message texts. It attaches listeners for both the texts and the icons, and each
     * listener captures this entity so later clicks act on it.
     */
    public final void showUnavailableMerchant(UnavailableMerchantEntity unavailableMerchantEntity) {
        ViewExtensionsKt.show((ConstraintLayout) findCachedView(R.id.view_unavailable_merchant_container));
        VelvarenTextView titleView = (VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "view_unavailable_merchant_title");
        LabelExtensionsKt.bindText(titleView, unavailableMerchantEntity.getTitle());
        VelvarenTextView messageView = (VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_message);
        Intrinsics.checkNotNullExpressionValue(messageView, "view_unavailable_merchant_message");
        LabelExtensionsKt.bindText(messageView, unavailableMerchantEntity.getMessage());

        // The phone number text is bound before its listener is set. The same pattern follows for
        // mail just below.
        VelvarenTextView phoneNumberView = (VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_phone_number);
        Intrinsics.checkNotNullExpressionValue(phoneNumberView, "view_unavailable_merchant_phone_number");
        LabelExtensionsKt.bindText(phoneNumberView, unavailableMerchantEntity.getPhoneNumber());
        ((VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_phone_number)).setOnClickListener(view -> onPhoneNumberClick(unavailableMerchantEntity, view));
        ((ImageView) findCachedView(R.id.view_unavailable_merchant_phone_icon)).setOnClickListener(view -> onPhoneIconClick(unavailableMerchantEntity, view));

        VelvarenTextView mailView = (VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_mail);
        Intrinsics.checkNotNullExpressionValue(mailView, "view_unavailable_merchant_mail");
        LabelExtensionsKt.bindText(mailView, unavailableMerchantEntity.getMail());
        ((VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_mail)).setOnClickListener(view -> onMailClick(unavailableMerchantEntity, view));
        ((ImageView) findCachedView(R.id.view_unavailable_merchant_mail_icon)).setOnClickListener(view -> onMailIconClick(unavailableMerchantEntity, view));

        VelvarenTextView contactMessageView = (VelvarenTextView) findCachedView(R.id.view_unavailable_merchant_contact_velvaren_message);
        Intrinsics.checkNotNullExpressionValue(contactMessageView, "view_unavailable_merchant_contact_velvaren_message");
        LabelExtensionsKt.bindText(contactMessageView, unavailableMerchantEntity.getContactVelvarenMessage());
    }

    /**
     * Reveals exactly one section for the entity's type. An available return shows the group and
     * wires its button, an unavailable return shows the message container and its text, and a
     * merchant delegates to `showUnavailableMerchant`. Any other subtype raises
     * NoWhenBranchMatchedException.
     */
    public final void bindViewEntity(ReturnOptionEntity returnOptionEntity) {
        Intrinsics.checkNotNullParameter(returnOptionEntity, "viewEntity");
        if (returnOptionEntity instanceof ReturnAvailableEntity) {
            Group group = (Group) findCachedView(R.id.view_return_available_group);
            Intrinsics.checkNotNullExpressionValue(group, "view_return_available_group");
            ViewExtensionsKt.show(group);
            ((Button) findCachedView(R.id.view_return_available_button)).setOnClickListener(view -> onReturnAvailableClick(returnOptionEntity, view));
        } else if (returnOptionEntity instanceof ReturnUnavailableEntity) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.view_unavailable_message_container);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view_unavailable_message_container");
            ViewExtensionsKt.show(linearLayout);
            VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(R.id.view_unavailable_message);
            Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_unavailable_message");
            LabelExtensionsKt.bindText(velvarenTextView, ((ReturnUnavailableEntity) returnOptionEntity).getMessage());
        } else if (returnOptionEntity instanceof UnavailableMerchantEntity) {
            showUnavailableMerchant((UnavailableMerchantEntity) returnOptionEntity);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        GenericExtensionsKt.getExhaustive(Unit.INSTANCE);
    }

    /**
     * On a cache miss it falls back to `findViewById` and stores only a non-null result. For
     * example, the first call for the title id searches the hierarchy and caches the view, and a
     * second call returns the cached entry. An id absent from the layout returns null.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
        }
        return view;
    }
}
