/*
 * Premium subscription badge that sizes its icon, title text and title start padding from one of
 * two preset size modes chosen in XML. Construction sets up a lazily resolved DimensionCalculator
 * and a binding property, inflates the layout into itself, then reads attributes, which calls
 * applySizes. Each size value passes through the calculator before being set in pixels. The title
 * also supplies the view's baseline.
 */
package com.velvaren.syvazo.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import syvazo.DimensionCalculator;
import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.Koin;
import syvazo.KoinComponent;
import syvazo.KoinDefaults;
import syvazo.Lambda;
import syvazo.Lazy;
import syvazo.LazyKt;
import syvazo.LazyViewProperty;
import syvazo.MeaUiLayoutPremiumSubscriptionBinding;
import syvazo.PreviewLazy;
import syvazo.PropertyReference1Impl;
import syvazo.ProviderDefaults;
import syvazo.R;
import syvazo.Reflection;
import syvazo.SpacingDimen;
import syvazo.Unit;
import syvazo.ViewBindingProperty;
import syvazo.ViewExtensions;

public final class PremiumSubscriptionView extends LinearLayout implements KoinComponent {
    public static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(PremiumSubscriptionView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutPremiumSubscriptionBinding;", 0))};
    /**
     * Resolved from Koin only on first getValue, in the mode KoinDefaults supplies.
     */
    public final Lazy dimensionCalculator;
    public final ViewBindingProperty viewBindingHolder;

    public PremiumSubscriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f(context, "context");
        Intrinsics.f(attrs, "attrs");
        this.dimensionCalculator = LazyKt.lazy(KoinDefaults.INSTANCE.defaultLazyMode(), new DimensionCalculatorProvider(this, null, null));
        Function1 onViewDestroyed = ProviderDefaults.emptyCallback();
        // At runtime binding is deferred until getViewBinding first runs, which happens during
        // readAttributes after inflation.
        this.viewBindingHolder = isInEditMode() ? new PreviewLazy(MeaUiLayoutPremiumSubscriptionBinding.bind(this)) : new LazyViewProperty(onViewDestroyed, new BindingInflater());
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.mea_ui_layout_premium_subscription, this);
        // Must come after inflate, because applySizes reaches the title and icon through the
        // binding.
        readAttributes(attrs);
    }

    /**
     * Static bridge used by the attribute reader; forwards the three values unchanged.
     */
    public static final void access$applySizes(PremiumSubscriptionView premiumSubscriptionView, int iconSize, int textSize, int padding) {
        premiumSubscriptionView.applySizes(iconSize, textSize, padding);
    }

    private final DimensionCalculator getDimensionCalculator() {
        return (DimensionCalculator) this.dimensionCalculator.getValue();
    }

    private final MeaUiLayoutPremiumSubscriptionBinding getViewBinding() {
        return (MeaUiLayoutPremiumSubscriptionBinding) this.viewBindingHolder.getValue(this, bindingDelegates[0]);
    }

    public final void readAttributes(AttributeSet attrs) {
        int[] styleable = R.styleable.PremiumSubscriptionView;
        Intrinsics.e(styleable, "PremiumSubscriptionView");
        final class AttributeReader extends Lambda implements Function1 {
            AttributeReader() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((TypedArray) obj);
                return Unit.INSTANCE;
            }

            // Size mode 0 uses the compact dimensions, mode 1 (the default) the regular ones.
            public final void invoke(TypedArray typedArray) {
                Intrinsics.f(typedArray, "typedArray");
                // Any value other than 0 or 1 returns without applying sizes, leaving the layout's
                // own dimensions.
                int i = typedArray.getInt(R.styleable.PremiumSubscriptionView_sizeMode, 1);
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    PremiumSubscriptionView.access$applySizes(PremiumSubscriptionView.this, SpacingDimen.regularIconSize, SpacingDimen.regularTextSize, SpacingDimen.regularPadding);
                } else {
                    PremiumSubscriptionView.access$applySizes(PremiumSubscriptionView.this, SpacingDimen.compactIconSize, SpacingDimen.compactTextSize, SpacingDimen.compactPadding);
                }
            }
        }
        // The theme attribute premiumSubscriptionViewStyle is passed as the default style, letting
        // a theme supply sizeMode.
        ViewExtensions.readStyledAttributes(this, attrs, styleable, R.attr.premiumSubscriptionViewStyle, new AttributeReader());
    }

    public final void applySizes(int iconSize, int textSize, int padding) {
        // The calculator's float result is applied as pixels, since unit 0 is
        // TypedValue.COMPLEX_UNIT_PX.
        float textSizePx = getDimensionCalculator().calculate(textSize);
        getViewBinding().viewPremiumSubscriptionTitle.setTextSize(0, textSizePx);
        // The cast truncates toward zero, e.g. 23.8 becomes 23; the same square size goes into the
        // height and width of the existing layout params.
        int iconSizePx = (int) getDimensionCalculator().calculate(iconSize);
        getViewBinding().viewPremiumSubscriptionIcon.getLayoutParams().height = iconSizePx;
        getViewBinding().viewPremiumSubscriptionIcon.getLayoutParams().width = iconSizePx;
        int paddingPx = (int) getDimensionCalculator().calculate(padding);
        View titleView = getViewBinding().viewPremiumSubscriptionTitle;
        Intrinsics.e(titleView, "viewBinding.viewPremiumSubscriptionTitle");
        // Only the left padding changes; top, right and bottom keep their current values.
        titleView.setPadding(paddingPx, titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    @Override
    public int getBaseline() {
        // Reports the title's baseline, so baseline-aligning parents line up with the title text.
        return getViewBinding().viewPremiumSubscriptionTitle.getBaseline();
    }

    @Override
    public Koin getKoin() {
        // The Koin instance comes from KoinComponent's default implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
