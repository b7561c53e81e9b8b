/*
 * Base screen for a standard subscription offer that keeps the offer arguments, uses two view
 * models and reacts to navigation results. The per-offer view model lives in this fragment's store
 * and takes the arguments as parameters, while the offers view model lives in the activity's store
 * and gets a new UI state when views are set up. After setup the offer state is watched once to
 * scroll the page, and the benefits image is padded from the top by page type, edge-to-edge mode
 * and status bar. Fragment results either navigate back or report a successful login to the offer
 * view model, and a parent that is an OffersParent is told on each resume that this offer is
 * visible.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velvaren.syvazo.gdpr.framework.view.GdprFragment;

import syvazo.Callback;
import syvazo.ContextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.LazyFactory;
import syvazo.LazyThreadSafetyMode;
import syvazo.NotNullVar;
import syvazo.OfferPage;
import syvazo.OfferPageType;
import syvazo.OfferParams;
import syvazo.OfferParamsFactory;
import syvazo.OfferState;
import syvazo.OfferViewModel;
import syvazo.OffersParent;
import syvazo.OffersUiState;
import syvazo.OffersViewModel;
import kotlin.Lazy;
import syvazo.OfferStrings;
import kotlin.jvm.internal.Reflection;
import syvazo.Rule;
import syvazo.TextValue;
import syvazo.Dp;
import syvazo.ValueUtils;
import syvazo.ViewModelObserver;
import kotlin.Unit;
import syvazo.MutablePropertyReference1Impl;
import syvazo.SubscriptionOffersHost;
import syvazo.SubscriptionStandardOfferArgs;
import com.velvaren.syvazo.common.view.navigation.FragmentResult;
import syvazo.NavigationExtensions;
import kotlin.reflect.KProperty;

public abstract class BaseSubscriptionStandardOfferFragment extends GdprFragment implements SubscriptionOffersHost {
    /**
     * Single property reference for args; getArgs and setArgs pass it to argsDelegate as the key
     * for reading and storing the value.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] argsProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseSubscriptionStandardOfferFragment.class, "args",
            "getArgs()Lcom/velvaren/syvazo/subscriptionpurchase/first/offers/standard/view/SubscriptionStandardOfferArgs;",
            0))};
    public final Lazy offerViewModelLazy;
    public final Lazy offersViewModelLazy;
    public final int layoutId;
    public final int offerTopSpacing;
    public final int landingPageTopSpacing;
    public final int paddingExtra;
    public final NotNullVar argsDelegate;

    public BaseSubscriptionStandardOfferFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
        this.argsDelegate = new NotNullVar();
        // Supplies the offer arguments as view model parameters
        final class ArgsProvider extends Lambda<OfferParams> implements Callback<OfferParams> {
            public ArgsProvider() {
                super(0);
            }

            @Override
            public final OfferParams invoke() {
                return OfferParamsFactory.of(BaseSubscriptionStandardOfferFragment.this.getArgs());
            }
        }
        // Each call reads the args afresh, so the view model receives whatever args are set when
        // this callback runs.
        Callback offerParams = new ArgsProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // FragmentProvider makes this fragment the store owner, so the offer view model belongs to
        // this fragment and is built with the args as parameters.
        this.offerViewModelLazy = LazyFactory.create(mode, new StandardOfferViewModelProvider(this, null, fragmentProvider, null, offerParams));
        ActivityProvider activityProvider = new ActivityProvider(this);
        // ActivityProvider makes the host activity the store owner, so the offers view model is
        // shared with other fragments of that activity; first use fails if the fragment is not
        // attached.
        this.offersViewModelLazy = LazyFactory.create(mode, new OffersViewModelProvider(this, null, activityProvider, null, null));
        this.offerTopSpacing = (int)Dp.toPx(48);
        this.landingPageTopSpacing = (int)Dp.toPx(48);
        this.paddingExtra = (int)Dp.toPx(12);
    }

    public final SubscriptionStandardOfferArgs getArgs() {
        return (SubscriptionStandardOfferArgs)this.argsDelegate.getValue(this, argsProperties[0]);
    }

    public final void setArgs(SubscriptionStandardOfferArgs args) {
        Intrinsics.checkNotNullParameter(args, "<set-?>");
        this.argsDelegate.setValue(this, argsProperties[0], args);
    }


    public abstract ImageView getBenefitsImageView();

    @Override
    public void initViews(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.initViews(context);
        // Runs after super.initViews and replaces the offers view model's UI state with a new one
        // built from OfferStrings.title.
        this.getOffersViewModel().setUiState(new OffersUiState(TextValue.Companion.of(OfferStrings.title), false, false, false, false, null, null, null, null, 510, null));
        final class OfferStateObserver extends Lambda implements Function1 {
            public OfferStateObserver() {
                super(1);
            }

            public final void onStateChanged(OfferState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Scrolls the whole page, then removes the observers on this state for the view
                // lifecycle owner, so it reacts only to the first state after each view setup.
                BaseSubscriptionStandardOfferFragment.this.getScrollView().fullScroll(130);
                BaseSubscriptionStandardOfferFragment.this.getOfferViewModel().getOfferState().removeObservers(BaseSubscriptionStandardOfferFragment.this.getViewLifecycleOwner());
            }

            @Override
            public Object invoke(Object o) {
                onStateChanged((OfferState) o);
                return Unit.INSTANCE;
            }
        }

        this.observe(this.getOfferViewModel().getOfferState(), new OfferStateObserver());
        this.updateImagePadding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStateHolderFactory(DefaultStateFactory.INSTANCE);
        // This is where the lazy offer view model is read, and built through
        // StandardOfferViewModelProvider if not yet created.
        ViewModelObserver.init(this.getOfferViewModel(), ViewModelInitializer.INSTANCE);
    }

    @Override
    public void onClose() {
        // The view model learns of the close before the base class handles it.
        this.getOfferViewModel().onScreenClosed();
        super.onClose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the scroll to the top so the page starts there when shown again.
        this.getScrollView().scrollTo(0, 0);
    }

    @Override
    public void onFragmentResult(FragmentResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The switch narrows by key hash and each equals check confirms the exact key, so a
        // different key with a matching hash does nothing; unlisted keys are ignored.
        switch (result.getKey().hashCode()) {
            case -1899283263:
                if (result.getKey().equals("CURRENT_STEP_CLOSED_TO_OPEN_NEXT_STEP")) {
                    NavigationExtensions.navigateBack(this, null, 1, null);
                }
                break;
            case -1508373470:
                // A JOIN_PREMIUM result navigates back only with the failure value; any other
                // value leaves the screen as is.
                if (result.getKey().equals("JOIN_PREMIUM") && Intrinsics.areEqual(result.getValue(), "JOIN_PREMIUM_FAILED")) {
                    NavigationExtensions.navigateBack(this, null, 1, null);
                }
                break;
            case 67499937:
                if (result.getKey().equals("OPEN_STEP") && Intrinsics.areEqual(result.getValue(), "ALL_STEPS_FINISHED")) {
                    NavigationExtensions.navigateBack(this, null, 1, null);
                }
                break;
            case 424073222:
                if (result.getKey().equals("SUBSCRIPTION_THANK_YOU_PAGE")) {
                    NavigationExtensions.navigateBack(this, null, 1, null);
                }
                break;
            case 1393723349:
                if (result.getKey().equals("REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS")) {
                    this.getOfferViewModel().onLoginSuccess();
                }
                break;
            case 1414854909:
                if (result.getKey().equals("LOGIN_PROCESS_SUCCESS")) {
                    this.getOfferViewModel().onLoginSuccess();
                }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parentFragment = this.getParentFragment();
        OffersParent parent;
        if (parentFragment instanceof OffersParent) {
            parent = (OffersParent)parentFragment;
        } else {
            parent = null;
        }

        if (parent != null) {
            parent.onOfferVisible(this);
        }

    }

    // Pushes the benefits image below the page header, the offer header and the status bar
    public final void updateImagePadding() {
        // Each ValueUtils.ifTrue term gives its value when its condition holds and 0 otherwise.
        // Example: a landing page (so the page is also non-null) in edge-to-edge mode gives
        // landingPageTopSpacing + offerTopSpacing + status bar height + paddingExtra; with no
        // offer page and no edge-to-edge only paddingExtra remains.
        OfferPage page = this.getArgs().getOfferPage();
        int landingPagePadding = ((Number)ValueUtils.ifTrue((page != null ? page.getType() : null) == OfferPageType.LANDING_PAGE, new Rule[0], this.landingPageTopSpacing, 0))
                .intValue();
        int offerPagePadding = ((Number)ValueUtils.ifTrue(this.getArgs().getOfferPage() != null, new Rule[0], this.offerTopSpacing, 0)).intValue();
        boolean edgeToEdge = this.isEdgeToEdge();
        Rule[] rules = new Rule[0];
        Context context = this.getBenefitsImageView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "benefitsImageView.context");
        int imageTop = landingPagePadding + offerPagePadding + ((Number)ValueUtils.ifTrue(edgeToEdge, rules, ContextUtils.getStatusBarHeight(context), 0)).intValue() + this.paddingExtra;
        View view = this.getBenefitsImageView();
        // Only the top padding is replaced while left, right and bottom are kept, so calling this
        // again sets the value rather than adding to it.
        view.setPadding(view.getPaddingLeft(), imageTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    public final OffersViewModel getOffersViewModel() {
        return (OffersViewModel)this.offersViewModelLazy.getValue();
    }

    public final OfferViewModel getOfferViewModel() {
        return (OfferViewModel)this.offerViewModelLazy.getValue();
    }
}
