/*
 * Custom NPS score cell: the constructor inflates the rate item layout into itself, then copies
 * the score text and selected flag from XML attributes onto the score view. The binding is held in
 * a property that is eager in the layout editor and otherwise lazy, built through BindingInflater
 * on the first getViewBinding call. getScore parses the displayed text back into an int, so the
 * text set from XML doubles as the stored score.
 */
package com.velvaren.syvazo.ui.components.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.velvaren.syvazo.R;
import com.velvaren.syvazo.common.extension.LayoutInflaterExtensionsKt;
import com.velvaren.syvazo.common.extension.ViewExtensionsKt;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutNpsRateItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class VelvarenNpsScoreItem extends ConstraintLayout {
    /**
     * Property metadata handed to the binding property's getValue; index 0 is the viewBinding
     * entry.
     */
    public static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(VelvarenNpsScoreItem.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutNpsRateItemBinding;", 0))};
    public final ViewBindingProperty viewBindingHolder;

    public VelvarenNpsScoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        // At runtime the lazy property defers binding until first access, which here happens in
        // readAttributes after the layout below is inflated.
        this.viewBindingHolder = isInEditMode() ? new EagerViewBindingProperty(MeaUiLayoutNpsRateItemBinding.bind(this)) : new LazyViewBindingProperty(onViewDestroyed, new BindingInflater());
        LayoutInflaterExtensionsKt.getLayoutInflater(this).inflate(R.layout.mea_ui_layout_nps_rate_item, this);
        // Must follow inflation, because the attribute reader reaches the score view through the
        // binding.
        readAttributes(attrs);
    }

    public static final MeaUiLayoutNpsRateItemBinding access$getViewBinding(VelvarenNpsScoreItem velvarenNpsScoreItem) {
        return velvarenNpsScoreItem.getViewBinding();
    }

    private final MeaUiLayoutNpsRateItemBinding getViewBinding() {
        return (MeaUiLayoutNpsRateItemBinding) this.viewBindingHolder.getValue(this, bindingDelegates[0]);
    }

    public final void readAttributes(AttributeSet attrs) {
        int[] NpsRateItem = R.styleable.NpsRateItem;
        Intrinsics.checkNotNullExpressionValue(NpsRateItem, "NpsRateItem");
        final class AttributeReader extends Lambda implements Function1 {
            AttributeReader() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((TypedArray) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(TypedArray typedArray) {
                Intrinsics.checkNotNullParameter(typedArray, "typedArray");
                // A missing scoreText attribute yields null text.
                VelvarenNpsScoreItem.access$getViewBinding(VelvarenNpsScoreItem.this).viewNpsRateItemScore.setText(typedArray.getString(R.styleable.NpsRateItem_scoreText));
                // selected falls back to false when the attribute is absent.
                VelvarenNpsScoreItem.access$getViewBinding(VelvarenNpsScoreItem.this).viewNpsRateItemScore.setSelected(typedArray.getBoolean(R.styleable.NpsRateItem_selected, false));
            }
        }
        // The 0 argument supplies no default style attribute, so only the given attributes are
        // read.
        ViewExtensionsKt.withStyledAttributes(this, attrs, NpsRateItem, 0, new AttributeReader());
    }

    public final int getScore() {
        // For example, text "7" gives 7, while non-numeric text makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(getViewBinding().viewNpsRateItemScore.getText().toString());
    }
}
