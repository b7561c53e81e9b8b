package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.select.payment.SelectPaymentView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.components.PurchaseButtonWithPriceView;
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleView;
import com.velvaren.syvazo.ui.databinding.MeaUiHorizontalSeparatorBinding;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutPaymentAdditionalCodeAuthBinding;

/**
 * Holds direct references to every view the order-payment layout requires. All 33 are resolved
 * once in bind and are final, so they never change afterwards.
 */
public final class MeaPurchaseLayoutOrderPaymentBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not a looked-up child. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding of an included sub-layout. Its own bind has already run, so its children are resolved
   * as well.
   */
  @NonNull
  public final MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding cvvBinding;

  @NonNull
  public final MeaUiLayoutPaymentAdditionalCodeAuthBinding authBinding;

  @NonNull
  public final LinearLayout additionalCodeLayout;

  @NonNull
  public final MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding blikBinding;

  @NonNull
  public final VelvarenTextView firstText;

  @NonNull
  public final VelvarenTextView secondText;

  @NonNull
  public final VelvarenTextView thirdText;

  @NonNull
  public final VelvarenTextView fourthText;

  @NonNull
  public final VelvarenTextView fifthText;

  @NonNull
  public final VelvarenTextView sixthText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final VelvarenTextView seventhText;

  @NonNull
  public final VelvarenTextView eighthText;

  @NonNull
  public final VelvarenTextView ninthText;

  @NonNull
  public final LinearLayout methodsLayout;

  @NonNull
  public final ConstraintLayout summaryConstraintLayout;

  @NonNull
  public final VelvarenTextView tenthText;

  @NonNull
  public final ConstraintLayout detailsConstraintLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final VelvarenTextView eleventhText;

  @NonNull
  public final VelvarenTextView twelfthText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VelvarenTextView thirteenthText;

  @NonNull
  public final MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding supplementBinding;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final InfoRationaleView infoRationaleView;

  @NonNull
  public final VelvarenTextView fourteenthText;

  @NonNull
  public final PurchaseButtonWithPriceView purchaseButton;

  @NonNull
  public final SelectPaymentView selectPaymentView;

  @NonNull
  public final MeaUiHorizontalSeparatorBinding separatorBinding;

  /**
   * Kept as a plain View: bind passes it on without a cast, so a view of any type under this id is
   * accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Only stores references and checks nothing. The NonNull annotations are not enforced at
   * runtime, so any caller other than bind must make sure no argument is null.
   */
  public MeaPurchaseLayoutOrderPaymentBinding(@NonNull LinearLayout rootLayout,
      @NonNull MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding cvvBinding,
      @NonNull MeaUiLayoutPaymentAdditionalCodeAuthBinding authBinding,
      @NonNull LinearLayout additionalCodeLayout,
      @NonNull MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding blikBinding,
      @NonNull VelvarenTextView firstText, @NonNull VelvarenTextView secondText,
      @NonNull VelvarenTextView thirdText, @NonNull VelvarenTextView fourthText,
      @NonNull VelvarenTextView fifthText, @NonNull VelvarenTextView sixthText,
      @NonNull ComposeView composeView, @NonNull VelvarenTextView seventhText,
      @NonNull VelvarenTextView eighthText, @NonNull VelvarenTextView ninthText,
      @NonNull LinearLayout methodsLayout, @NonNull ConstraintLayout summaryConstraintLayout,
      @NonNull VelvarenTextView tenthText, @NonNull ConstraintLayout detailsConstraintLayout,
      @NonNull LinearLayout detailsLayout, @NonNull VelvarenTextView eleventhText,
      @NonNull VelvarenTextView twelfthText, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull VelvarenTextView thirteenthText,
      @NonNull MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding supplementBinding,
      @NonNull FrameLayout contentFrame, @NonNull InfoRationaleView infoRationaleView,
      @NonNull VelvarenTextView fourteenthText, @NonNull PurchaseButtonWithPriceView purchaseButton,
      @NonNull SelectPaymentView selectPaymentView,
      @NonNull MeaUiHorizontalSeparatorBinding separatorBinding, @NonNull View dividerView) {
    // Arguments are positional, and bind passes them in this order. Swapping two parameters of the
    // same type, such as firstText and secondText, would still compile but wire the wrong views.
    this.rootLayout = rootLayout;
    this.cvvBinding = cvvBinding;
    this.authBinding = authBinding;
    this.additionalCodeLayout = additionalCodeLayout;
    this.blikBinding = blikBinding;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.composeView = composeView;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.methodsLayout = methodsLayout;
    this.summaryConstraintLayout = summaryConstraintLayout;
    this.tenthText = tenthText;
    this.detailsConstraintLayout = detailsConstraintLayout;
    this.detailsLayout = detailsLayout;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.thirteenthText = thirteenthText;
    this.supplementBinding = supplementBinding;
    this.contentFrame = contentFrame;
    this.infoRationaleView = infoRationaleView;
    this.fourteenthText = fourteenthText;
    this.purchaseButton = purchaseButton;
    this.selectPaymentView = selectPaymentView;
    this.separatorBinding = separatorBinding;
    this.dividerView = dividerView;
  }

  /**
   * Required by ViewBinding. Returns the same LinearLayout that was given to bind, so attaching it
   * shows the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Resolves every required view under rootView in a fixed order and throws if any is missing, so
   * on success no field is null. Nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static MeaPurchaseLayoutOrderPaymentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a failed lookup it identifies the
    // missing view.
    int id;
    // Leaving this block by break means some lookup returned null. Success returns from inside the
    // block and never reaches the code after it.
    missingId: {
      id = R.id.e;
      // The search covers only views beneath rootView. A null result means no view with this id
      // exists under the root.
      View cvvBinding = ViewBindings.findChildViewById(rootView, id);
      if (cvvBinding != null) {
        // The included layout is bound at once. If one of its own children is missing, its bind
        // throws before any later lookup here runs, and that error names the child.
        MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding binding_cvvBinding = MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding.bind(cvvBinding);
        id = R.id.n;
        View authBinding = ViewBindings.findChildViewById(rootView, id);
        if (authBinding != null) {
          MeaUiLayoutPaymentAdditionalCodeAuthBinding binding_authBinding = MeaUiLayoutPaymentAdditionalCodeAuthBinding.bind(authBinding);
          // Found views are assigned straight to their declared type. A view of another type under
          // this id fails here with ClassCastException rather than being reported as missing.
          id = R.id.Q;
          LinearLayout additionalCodeLayout = ViewBindings.findChildViewById(rootView, id);
          if (additionalCodeLayout != null) {
            id = R.id.d0;
            View blikBinding = ViewBindings.findChildViewById(rootView, id);
            if (blikBinding != null) {
              MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding binding_blikBinding = MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding.bind(blikBinding);
              id = R.id.R0;
              VelvarenTextView firstText = ViewBindings.findChildViewById(rootView, id);
              if (firstText != null) {
                id = R.id.T0;
                VelvarenTextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                  id = R.id.W0;
                  VelvarenTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                  if (thirdText != null) {
                    id = R.id.X0;
                    VelvarenTextView fourthText = ViewBindings.findChildViewById(rootView, id);
                    if (fourthText != null) {
                      id = R.id.f1;
                      VelvarenTextView fifthText = ViewBindings.findChildViewById(rootView, id);
                      if (fifthText != null) {
                        id = R.id.o1;
                        VelvarenTextView sixthText = ViewBindings.findChildViewById(rootView, id);
                        if (sixthText != null) {
                          id = R.id.B1;
                          ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                          if (composeView != null) {
                            id = R.id.a2;
                            VelvarenTextView seventhText = ViewBindings.findChildViewById(rootView, id);
                            if (seventhText != null) {
                              id = R.id.c2;
                              VelvarenTextView eighthText = ViewBindings.findChildViewById(rootView, id);
                              if (eighthText != null) {
                                id = R.id.d2;
                                VelvarenTextView ninthText = ViewBindings.findChildViewById(rootView, id);
                                if (ninthText != null) {
                                  id = R.id.y2;
                                  LinearLayout methodsLayout = ViewBindings.findChildViewById(rootView, id);
                                  if (methodsLayout != null) {
                                    id = R.id.z2;
                                    ConstraintLayout summaryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (summaryConstraintLayout != null) {
                                      id = R.id.C2;
                                      VelvarenTextView tenthText = ViewBindings.findChildViewById(rootView, id);
                                      if (tenthText != null) {
                                        id = R.id.D2;
                                        ConstraintLayout detailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (detailsConstraintLayout != null) {
                                          id = R.id.E2;
                                          LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
                                          if (detailsLayout != null) {
                                            id = R.id.F2;
                                            VelvarenTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
                                            if (eleventhText != null) {
                                              id = R.id.G2;
                                              VelvarenTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
                                              if (twelfthText != null) {
                                                id = R.id.I2;
                                                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (frameLayout != null) {
                                                  id = R.id.J2;
                                                  RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                  if (recyclerView != null) {
                                                    id = R.id.K2;
                                                    VelvarenTextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirteenthText != null) {
                                                      id = R.id.M2;
                                                      View supplementBinding = ViewBindings.findChildViewById(rootView, id);
                                                      if (supplementBinding != null) {
                                                        MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding binding_supplementBinding = MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding.bind(supplementBinding);
                                                        id = R.id.N2;
                                                        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                                                        if (contentFrame != null) {
                                                          id = R.id.a3;
                                                          InfoRationaleView infoRationaleView = ViewBindings.findChildViewById(rootView, id);
                                                          if (infoRationaleView != null) {
                                                            id = R.id.c3;
                                                            VelvarenTextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
                                                            if (fourteenthText != null) {
                                                              id = R.id.Q3;
                                                              PurchaseButtonWithPriceView purchaseButton = ViewBindings.findChildViewById(rootView, id);
                                                              if (purchaseButton != null) {
                                                                id = R.id.m4;
                                                                SelectPaymentView selectPaymentView = ViewBindings.findChildViewById(rootView, id);
                                                                if (selectPaymentView != null) {
                                                                  id = R.id.n4;
                                                                  View separatorBinding = ViewBindings.findChildViewById(rootView, id);
                                                                  if (separatorBinding != null) {
                                                                    MeaUiHorizontalSeparatorBinding binding_separatorBinding = MeaUiHorizontalSeparatorBinding.bind(separatorBinding);
                                                                    id = R.id.p4;
                                                                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (dividerView != null) {
                                                                      // Reached only when every lookup above succeeded.
                                                                      // The root cast requires the top-level view to be a
                                                                      // LinearLayout; the other casts repeat types already
                                                                      // enforced at their assignments.
                                                                      return new MeaPurchaseLayoutOrderPaymentBinding((LinearLayout) rootView, binding_cvvBinding, binding_authBinding, (LinearLayout) additionalCodeLayout, binding_blikBinding, (VelvarenTextView) firstText, (VelvarenTextView) secondText, (VelvarenTextView) thirdText, (VelvarenTextView) fourthText, (VelvarenTextView) fifthText, (VelvarenTextView) sixthText, (ComposeView) composeView, (VelvarenTextView) seventhText, (VelvarenTextView) eighthText, (VelvarenTextView) ninthText, (LinearLayout) methodsLayout, (ConstraintLayout) summaryConstraintLayout, (VelvarenTextView) tenthText, (ConstraintLayout) detailsConstraintLayout, (LinearLayout) detailsLayout, (VelvarenTextView) eleventhText, (VelvarenTextView) twelfthText, (FrameLayout) frameLayout, (RecyclerView) recyclerView, (VelvarenTextView) thirteenthText, binding_supplementBinding, (FrameLayout) contentFrame, (InfoRationaleView) infoRationaleView, (VelvarenTextView) fourteenthText, (PurchaseButtonWithPriceView) purchaseButton, (SelectPaymentView) selectPaymentView, binding_separatorBinding, dividerView);
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a check above found null. Lookups stop at the first missing view, so id
      // still holds that view's id.
      break missingId;
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the message names
    // the view. It throws Resources.NotFoundException for an id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in an exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
