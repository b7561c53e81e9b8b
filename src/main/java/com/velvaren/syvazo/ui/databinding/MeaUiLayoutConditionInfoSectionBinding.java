/*
 * Binds a condition info section layout. bind finds the header text and the caption list under an
 * inflated root, keeps them with that root, and throws when either view is missing.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;

/**
 * The binding of one condition info section: its header and the list of its captions.
 */
public final class MeaUiLayoutConditionInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final RecyclerView viewContent;

  private MeaUiLayoutConditionInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHeader, @NonNull RecyclerView viewContent) {
    this.rootView = rootView;
    this.textHeader = textHeader;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutConditionInfoSectionBinding bind(@NonNull View rootView) {
    TextView textHeader = ViewBindings.findChildViewById(rootView, R.id.text_header);
    // Only the lookup happens here. The binding gives the RecyclerView no adapter or layout
    // manager, so the code that uses it must set both before any captions appear.
    RecyclerView viewContent = ViewBindings.findChildViewById(rootView, R.id.view_content);
    if (textHeader == null || viewContent == null) {
      throw new NullPointerException("Missing required view in condition info section");
    }
    // As in the caption binding, the root must be a LinearLayout or the cast throws.
    return new MeaUiLayoutConditionInfoSectionBinding((LinearLayout) rootView, textHeader, viewContent);
  }
}
