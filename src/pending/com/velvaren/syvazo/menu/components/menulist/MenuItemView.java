/*
 * Inflates its menu item layout into itself and then fills the title text and image of the
 * inflated children from the MenuItemView styled attributes given in XML. Lookups of those
 * children go through findChildView, which caches each found view by resource id in viewCache. The
 * constructor's order matters: the cache must exist and the layout must be inflated before the
 * attributes are bound.
 */
package com.velvaren.syvazo.menu.components.menulist;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.ImageViewExtensions;
import syvazo.MenuIds;
import syvazo.MenuLayouts;
import syvazo.MenuStyleables;
import syvazo.TextViewBinder;
import syvazo.TypedArrayExtensions;
import syvazo.ViewExtensions;
import syvazo.c9b;
import syvazo.d94;
import syvazo.u13;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MenuItemView extends FrameLayout {
    /**
     * Maps resource ids to child views already found; filled lazily by findChildView.
     */
    public Map<Integer, View> viewCache;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        // Inflation has to happen first so the title and image views exist when applyAttributes
        // looks them up.
        ViewExtensions.layoutInflater(this).inflate(MenuLayouts.menu_item_view, this);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        int[] styleable = MenuStyleables.MenuItemView;

        // Binds the styled title and image attributes to the child views
        final class BindAction extends d94 implements u13 {
            public final void bind(TypedArray typedArray) {
                VelvarenTextView titleView = (VelvarenTextView) MenuItemView.this.findChildView(MenuIds.view_title);
                // The title comes from the MenuItemView_title attribute of the typed array passed
                // in.
                TextViewBinder.bindText(titleView, TypedArrayExtensions.getStringOrDefault(typedArray, MenuStyleables.MenuItemView_title, null, 2, null));
                ImageView imageView = (ImageView) MenuItemView.this.findChildView(MenuIds.view_image);
                ImageViewExtensions.bindImage(imageView, TypedArrayExtensions.getDrawable(typedArray, MenuStyleables.MenuItemView_image));
            }

            @Override
            public Object invoke(Object o) {
                bind((TypedArray) o);
                // The bound values are set as side effects; the returned c9b.a is a fixed value,
                // not a result of the binding.
                return c9b.a;
            }

            public BindAction() {
                super(1);
            }
        }

        // Reads the attributes with the MenuItemView styleable and a default style attribute of 0,
        // then hands the typed array to BindAction.
        ViewExtensions.withStyledAttributes(this, attributeSet, styleable, 0, new BindAction());
    }

    public View findChildView(int resId) {
        View targetView;
        View view = this.viewCache.get(Integer.valueOf(resId));

        // Only non-null results are cached, so an id with no matching view returns null and is
        // searched again on the next call.
        if (view == null && (targetView = findViewById(resId)) != null) {
            this.viewCache.put(Integer.valueOf(resId), targetView);
            view = targetView;
        }
        return view;
    }

}
