/*
 * Compound view that shows a world label and name, optionally with one pixel text size shared by
 * its title, name and label. The constructor sets up a binding property, inflates the world layout
 * into itself and then reads customTextSize, which goes through the binding, so inflation must
 * come first. bindWorld later fills the label text and tints the name with the world's color,
 * resolved against the view's context.
 */
package com.velvaren.syvazo.ui.components.world;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.CollectionsKt;
import syvazo.ColorResource;
import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.Lambda;
import syvazo.LazyViewProperty;
import syvazo.MeaUiLayoutVelvarenWorldBinding;
import syvazo.PreviewLazy;
import syvazo.PropertyReference1Impl;
import syvazo.ProviderDefaults;
import syvazo.R;
import syvazo.Reflection;
import syvazo.TextResource;
import syvazo.TextViewBinder;
import syvazo.Unit;
import syvazo.ViewBindingProperty;
import syvazo.ViewExtensions;

import java.util.Iterator;

public final class VelvarenWorldView extends ConstraintLayout {
    public static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(VelvarenWorldView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutVelvarenWorldBinding;", 0))};
    public final ViewBindingProperty viewBindingHolder;

    public VelvarenWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f(context, "context");
        Intrinsics.f(attrs, "attrs");
        Function1 onViewDestroyed = ProviderDefaults.emptyCallback();
        // Outside edit mode the binding is made lazily on first getViewBinding, after inflate
        // below has added the children.
        this.viewBindingHolder = isInEditMode() ? new PreviewLazy(MeaUiLayoutVelvarenWorldBinding.bind(this)) : new LazyViewProperty(onViewDestroyed, new BindingInflater());
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.mea_ui_layout_velvaren_world, this);
        readAttributes(attrs);
    }

    /**
     * Static bridge the attribute reader uses to reach the private setCustomTextSize.
     */
    public static final void access$setCustomTextSize(VelvarenWorldView velvarenWorldView, int textSize) {
        velvarenWorldView.setCustomTextSize(textSize);
    }

    private final MeaUiLayoutVelvarenWorldBinding getViewBinding() {
        return (MeaUiLayoutVelvarenWorldBinding) this.viewBindingHolder.getValue(this, bindingDelegates[0]);
    }

    private final void setCustomTextSize(int textSize) {
        MeaUiLayoutVelvarenWorldBinding viewBinding = getViewBinding();
        // The title, name and label all get the same size; unit 0 is TypedValue.COMPLEX_UNIT_PX,
        // so 42 means 42 pixels on any density.
        Iterator it = CollectionsKt.l(new VelvarenTextView[]{viewBinding.viewWorldTitle, viewBinding.viewWorldName, viewBinding.viewWorldLabel}).iterator();
        while (it.hasNext()) {
            ((VelvarenTextView) it.next()).setTextSize(0, textSize);
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        int[] styleable = R.styleable.VelvarenWorldView;
        Intrinsics.e(styleable, "VelvarenWorldView");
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
                Intrinsics.f(typedArray, "it");
                // getDimensionPixelSize converts a value such as 14sp to pixels for the current
                // density; the default 0 marks the attribute as unset.
                int dimensionPixelSize = typedArray.getDimensionPixelSize(R.styleable.VelvarenWorldView_customTextSize, 0);
                // Zero is skipped, so an explicit 0 and an absent attribute both keep the layout's
                // own text sizes.
                if (dimensionPixelSize != 0) {
                    VelvarenWorldView.access$setCustomTextSize(VelvarenWorldView.this, dimensionPixelSize);
                }
            }
        }
        ViewExtensions.readStyledAttributes(this, attrs, styleable, 0, new AttributeReader());
    }

    public final void bindWorld(TextResource worldName, VelvarenWorld world) {
        Intrinsics.f(worldName, "worldName");
        Intrinsics.f(world, "world");
        VelvarenTextView velvarenTextView = getViewBinding().viewWorldLabel;
        Intrinsics.e(velvarenTextView, "viewBinding.viewWorldLabel");
        // The label text comes from the given TextResource rather than from the world.
        TextViewBinder.setTextResource(velvarenTextView, worldName);
        TextView textView = getViewBinding().viewWorldName;
        ColorResource color = world.getColor();
        Context context = getContext();
        Intrinsics.e(context, "context");
        // Only the name's color is set here; this method leaves its text unchanged.
        textView.setTextColor(color.resolve(context));
    }
}
