package com.velvaren.syvazo.payment.rationale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import syvazo.BindingDelegate;
import syvazo.BindingHooks;
import syvazo.Callback1;
import syvazo.EagerBindingDelegate;
import syvazo.Inflation;
import syvazo.LifecycleBindingDelegate;
import syvazo.MeaPaymentLayoutPaymentRationaleBinding;
import syvazo.NullChecks;
import syvazo.PaymentLayouts;
import syvazo.PaymentRationale;
import syvazo.PropertyInfo;
import syvazo.PropertyRef;
import syvazo.ReflectionSupport;
import syvazo.TextViews;
import syvazo.ViewUtils;

/**
 * Shows an icon and text for a payment rationale, and hides itself when there is none.
 */
public final class PaymentRationaleView extends LinearLayout {

    public static final PropertyInfo<Object>[] bindingProperties = {ReflectionSupport.property(new PropertyRef(PaymentRationaleView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/payment/databinding/MeaPaymentLayoutPaymentRationaleBinding;", 0))};

    public final BindingDelegate viewBindingDelegate;

    public PaymentRationaleView(Context context, AttributeSet attrs) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(attrs, "attrs");
        super(context, attrs);
        Callback1 onBound = BindingHooks.noOp();
        // In the layout editor the binding comes eagerly from this view. At runtime it goes
        // through the lifecycle-aware delegate.
        viewBindingDelegate = isInEditMode() ?
                new EagerBindingDelegate(new EditModeBindingFactory(this)) : new LifecycleBindingDelegate(onBound, new BindingFactory());
        Inflation.inflate(ViewUtils.layoutInflater(this), PaymentLayouts.paymentRationale, this);
    }

    private final MeaPaymentLayoutPaymentRationaleBinding getViewBinding() {
        // Every call resolves the binding through the delegate, using the only entry of
        // bindingProperties.
        return (MeaPaymentLayoutPaymentRationaleBinding) this.viewBindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final void bind(PaymentRationale item) {
        // Visibility comes first so a null item hides the view before the early return. Icon and
        // text then keep their old values.
        bindVisibility(item);
        if (item == null) {
            return;
        }
        bindIcon(item);
        bindText(item);
    }

    public final void bindVisibility(PaymentRationale item) {
        ViewUtils.setVisible(this, item != null);
    }

    /**
     * bindIcon and bindText need a non-null item.
     */
    public final void bindIcon(PaymentRationale item) {
        item.icon().loadInto(getViewBinding().viewIcon);
    }

    public final void bindText(PaymentRationale item) {
        TextViews.bindText(getViewBinding().viewText, item.text());
    }
}
