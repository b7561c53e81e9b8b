/*
 * Binds the caption row's layout to typed fields. bind looks up the enumerator and content text
 * views under an inflated root, wraps them with that root, and fails at once when either is
 * absent.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;

/**
 * The binding of one condition info caption row: its enumerator and its content text.
 */
public final class MeaUiLayoutConditionInfoCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEnumerator;

  @NonNull
  public final TextView textContent;

  private MeaUiLayoutConditionInfoCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textEnumerator, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.textEnumerator = textEnumerator;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutConditionInfoCaptionBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, not the root itself. It returns null when
    // nothing carries the id or when the root is not a ViewGroup.
    TextView textEnumerator = ViewBindings.findChildViewById(rootView, R.id.text_enumerator);
    TextView textContent = ViewBindings.findChildViewById(rootView, R.id.text_content);
    if (textEnumerator == null || textContent == null) {
      throw new NullPointerException("Missing required view in condition info caption");
    }
    // The cast expects the layout's root to be a LinearLayout; any other root type fails here with
    // a ClassCastException.
    return new MeaUiLayoutConditionInfoCaptionBinding((LinearLayout) rootView, textEnumerator, textContent);
  }
}
