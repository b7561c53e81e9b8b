/*
 * Drives the subscription dashboard screen. It keeps one nullable item per section, starts each
 * section from a placeholder built by a lazily injected DashboardState, and replaces the items as
 * eight RxJava loads finish. Every change goes through publishSections, which pushes the non-null
 * items in a fixed order into the sections state. Load results are delivered on the Android main
 * thread, where local observer classes write the item fields through static accessors and then
 * republish. Header benefit-info taps come back through CardBenefitInfoHandler as
 * InfoDetailsEvents. Navigation goes through AppNavigator and ModuleNavigator, and onStop halts
 * the slider delegate.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.velvaren.syvazo.common.navigation.AppNavigator;
import syvazo.AutoDispose;
import syvazo.AutoDisposableSingle;
import com.velvaren.syvazo.common.viewmodel.BaseViewModel;
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitPreview;
import syvazo.BestDeals;
import syvazo.Callback;
import syvazo.CollectionUtilsKt;
import syvazo.DashboardItem;
import syvazo.DashboardState;
import androidx.lifecycle.DefaultLifecycleObserver;
import syvazo.EventChannel;
import syvazo.EventFlow;
import syvazo.FlowConverter;
import syvazo.FlowFactory;
import syvazo.FeaturedPromotion;
import syvazo.FreeDetails;
import kotlin.jvm.functions.Function1;
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics;
import syvazo.GridBoxDelegate;
import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner;
import com.velvaren.syvazo.domain.infodetails.InfoDetails;
import syvazo.InfoDetailsEvent;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import syvazo.KoinPlatformTools;
import kotlin.jvm.internal.Lambda;
import syvazo.LazyFactory;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import com.velvaren.syvazo.subscriptiondetails.dashboard.model.LoadBenefitPreviewListUseCase;
import com.velvaren.syvazo.subscriptiondetails.dashboard.model.LoadBestDealsUseCase;
import syvazo.LoadFeaturedGlobalPromotionUseCase;
import com.velvaren.syvazo.infobanner.model.LoadInfoBannerUseCase;
import com.velvaren.syvazo.subscriptiondetails.dashboard.model.LoadSavingsUseCase;
import com.velvaren.syvazo.subscriptiondetails.dashboard.model.LoadSubscriptionFreeDetailsUseCase;
import syvazo.LoadSubscriptionProfileUseCase;
import syvazo.LoadTargetedPromotionUseCase;
import syvazo.LoyaltyDetails;
import syvazo.ModuleNavigator;
import syvazo.MutableEventFlow;
import syvazo.ParametersHolder;
import syvazo.ParametersHolderKt;
import com.velvaren.syvazo.domain.product.Product;
import syvazo.ProductParams;
import syvazo.ProductScreen;
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId;
import syvazo.Result;
import syvazo.RxSource;
import syvazo.SavingsInfo;
import syvazo.ScreenType;
import syvazo.SectionsState;
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics;
import syvazo.SliderBoxDelegate;
import syvazo.SliderDashboardItem;
import syvazo.SubscriptionInfoScreen;
import syvazo.SubscriptionLevel;
import syvazo.SubscriptionProfile;
import syvazo.SubscriptionTier;
import syvazo.TargetedPromotion;
import syvazo.TrackingInfo;
import syvazo.UiEvent;
import kotlin.Unit;
import syvazo.UserInfo;
import com.velvaren.syvazo.userstate.UserStateHolder;
import syvazo.ViewModelKt;
import syvazo.Analytics;

import java.util.List;

/**
 * Implements KoinComponent so DashboardDependencyResolver can look up DashboardState through it.
 * Implements DefaultLifecycleObserver so it can stop the slider delegate when an observed
 * lifecycle stops.
 */
final public class SubscriptionDashboardViewModel extends BaseViewModel implements KoinComponent, DefaultLifecycleObserver {

public final Analytics analytics;
public final AppNavigator appNavigator;
/**
 * Wraps DashboardDependencyResolver, which passes this view model as the injection parameter. The
 * constructor reads it before building any placeholder, so DashboardState is resolved during
 * construction.
 */
public final Lazy dashboardStateLazy;
/**
 * Receives one event per benefit-info click made in the header, and the view reads it through
 * getInfoDetailsEvents.
 */
public final EventChannel<InfoDetailsEvent> infoDetailsEvents;
public final LoadInfoBannerUseCase infoBannerUseCase;
public final LoadTargetedPromotionUseCase targetedPromotionUseCase;
public final LoadSubscriptionFreeDetailsUseCase subscriptionFreeDetailsUseCase;
public final LoadSubscriptionProfileUseCase subscriptionProfileUseCase;
public final GridBoxDelegate gridBoxDelegate;
public final SliderBoxDelegate sliderBoxDelegate;
public final LoadFeaturedGlobalPromotionUseCase featuredGlobalPromotionUseCase;
public final LoadBenefitPreviewListUseCase benefitPreviewListUseCase;
public final UserStateHolder userStateHolder;
public final LoadBestDealsUseCase bestDealsUseCase;
public final ModuleNavigator moduleNavigator;
/**
 * Holds the latest ordered list of visible sections. publishSections replaces the whole list on
 * every change rather than editing single entries.
 */
public final SectionsState<List<DashboardItem>> sections;
public final LoadSavingsUseCase savingsUseCase;
/**
 * Shared as the event sink of both box delegates, while outside code gets only the read-only
 * uiEvents view built from it.
 */
public final MutableEventFlow<UiEvent> uiEventChannel;
public final EventFlow<UiEvent> uiEvents;

/**
 * Current item of each section. A null value leaves that section out of the next publish. The
 * constructor sets placeholders, and the load observers replace them with real content or null.
 */
public DashboardItem headerItem;
public DashboardItem benefitPreviewItem;
/**
 * Typed as a slider item because createBestDeals produces one, but it still goes into the
 * DashboardItem array in publishSections.
 */
public SliderDashboardItem bestDealsItem;
public DashboardItem loyaltyItem;
public DashboardItem targetedPromotionItem;
public DashboardItem featuredPromotionItem;
public DashboardItem freeDetailsItem;
public DashboardItem infoBannerItem;
public DashboardItem savingsItem;

/**
 * Stores the use cases and navigators, then builds the shared state objects in dependency order.
 * The lazy must exist before getDashboardState is called, and the event flow must exist before the
 * delegates that take it are created.
 */
public SubscriptionDashboardViewModel(final GridBoxAnalytics gridBoxAnalytics, final SliderBoxAnalytics sliderBoxAnalytics, final ModuleNavigator moduleNavigator, final AppNavigator appNavigator, final LoadSubscriptionProfileUseCase loadSubscriptionProfile, final LoadFeaturedGlobalPromotionUseCase loadFeaturedGlobalPromotionUseCase, final LoadSavingsUseCase loadSavingsUseCase, final LoadTargetedPromotionUseCase loadTargetedPromotionUseCase, final LoadSubscriptionFreeDetailsUseCase loadSubscriptionFreeDetailsUseCase, final LoadBestDealsUseCase loadBestDealsUseCase, final LoadBenefitPreviewListUseCase loadBenefitPreviewListUseCase, final UserStateHolder userStateHolder, final Analytics analytics, final LoadInfoBannerUseCase loadInfoBannerUseCase) {
    super();
    this.moduleNavigator = moduleNavigator;
    this.appNavigator = appNavigator;
    this.subscriptionProfileUseCase = loadSubscriptionProfile;
    this.featuredGlobalPromotionUseCase = loadFeaturedGlobalPromotionUseCase;
    this.savingsUseCase = loadSavingsUseCase;
    this.targetedPromotionUseCase = loadTargetedPromotionUseCase;
    this.subscriptionFreeDetailsUseCase = loadSubscriptionFreeDetailsUseCase;
    this.bestDealsUseCase = loadBestDealsUseCase;
    this.benefitPreviewListUseCase = loadBenefitPreviewListUseCase;
    this.userStateHolder = userStateHolder;
    this.analytics = analytics;
    this.infoBannerUseCase = loadInfoBannerUseCase;
    final SectionsState<List<DashboardItem>> sections = new SectionsState<List<DashboardItem>>();
    this.sections = sections;
    final EventChannel<InfoDetailsEvent> infoDetailsEvents = new EventChannel<InfoDetailsEvent>();
    this.infoDetailsEvents = infoDetailsEvents;
    // Supplies this view model as the injection parameter of the dashboard state
    final class ParametersProvider extends Lambda<ParametersHolder> implements Callback<ParametersHolder> {
        public ParametersProvider() {
            super(0);
        }

        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(SubscriptionDashboardViewModel.this);
        }
    }
    final ParametersProvider parametersProvider = new ParametersProvider();
    // No qualifier is passed, so the unqualified DashboardState definition is looked up, and the
    // lazy mode is Koin's platform default.
    this.dashboardStateLazy = LazyFactory.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DashboardDependencyResolver(this, null, parametersProvider));
    // Created before the two delegates because both receive it as their event sink.
    final MutableEventFlow<UiEvent> uiEventChannel = FlowFactory.mutableSharedFlow$default(0, null, null, 7, null);
    this.uiEventChannel = uiEventChannel;
    this.uiEvents = FlowConverter.asSharedFlow(uiEventChannel);
    // Both delegates run in the view model's coroutine scope with the PREMIUM tier. Their tracking
    // data is later read into the best deals, loyalty and free details items.
    this.gridBoxDelegate = new GridBoxDelegate(gridBoxAnalytics, ViewModelKt.getViewModelScope(this), uiEventChannel, SubscriptionTier.PREMIUM);
    this.sliderBoxDelegate = new SliderBoxDelegate(sliderBoxAnalytics, ViewModelKt.getViewModelScope(this), uiEventChannel, null, SubscriptionTier.PREMIUM, 8, null);
    // First read of the lazy, so the resolver runs here with this view model as its parameter.
    final DashboardState dashboardState = this.getDashboardState();
    final UserInfo value = userStateHolder.getUser();
    final CharSequence name = (value != null) ? value.getName() : null;
    boolean nameMissing;
    // A missing user, a null name and an empty name all count as missing. For example, the name ""
    // has length 0, so nameMissing is true and the anonymous header is built.
    if (name == null || name.length() == 0) {
        nameMissing = true;
    } else {
        nameMissing = false;
    }
    if (nameMissing != false) {
        headerItem = dashboardState.createAnonymousHeader();
    } else {
        headerItem = dashboardState.createDefaultHeader();
    }
    // Placeholders let the first publishSections in loadAll show the full layout before any load
    // returns.
    savingsItem = dashboardState.createSavingsPlaceholder();
    benefitPreviewItem = dashboardState.createBenefitPreviewPlaceholder();
    bestDealsItem = dashboardState.createBestDealsPlaceholder();
    // The loyalty placeholder is built in every case but is kept only for users with a loyalty
    // card. Otherwise the field is null and the section stays hidden until loadFreeDetails finds
    // loyalty details.
    final DashboardItem loyaltyPlaceholder = dashboardState.createLoyaltyPlaceholder();
    DashboardItem u;
    if (userStateHolder.hasLoyaltyCard()) {
        u = loyaltyPlaceholder;
    } else {
        u = null;
    }
    loyaltyItem = u;
    targetedPromotionItem = dashboardState.createTargetedPromotionPlaceholder();
    featuredPromotionItem = dashboardState.createFeaturedPromotionPlaceholder();
    freeDetailsItem = dashboardState.createFreeDetailsPlaceholder();
    infoBannerItem = dashboardState.createInfoBannerPlaceholder();
}

/**
 * Static entry points that the local observer classes and CardBenefitInfoHandler use to reach this
 * view model's members. Each one just forwards the call or returns the field.
 */
public static final void access$cardBenefitInfoClicked(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final InfoDetails infoDetails) {
    subscriptionDashboardViewModel.cardBenefitInfoClicked(infoDetails);
}

public static final void access$publishSections(final SubscriptionDashboardViewModel subscriptionDashboardViewModel) {
    subscriptionDashboardViewModel.publishSections();
}

public static final GridBoxDelegate access$getGridBoxDelegate$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel) {
    return subscriptionDashboardViewModel.gridBoxDelegate;
}

public static final SliderBoxDelegate access$getSliderBoxDelegate$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel) {
    return subscriptionDashboardViewModel.sliderBoxDelegate;
}

public static final DashboardState access$getDashboardState(final SubscriptionDashboardViewModel subscriptionDashboardViewModel) {
    return subscriptionDashboardViewModel.getDashboardState();
}

/**
 * Setters used by the load observers. Passing null removes that section from the next
 * publishSections.
 */
public static final void access$setHeaderItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem headerItem) {
    subscriptionDashboardViewModel.headerItem = headerItem;
}

public static final void access$setBenefitPreviewItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem benefitPreviewItem) {
    subscriptionDashboardViewModel.benefitPreviewItem = benefitPreviewItem;
}

public static final void access$setBestDealsItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final SliderDashboardItem bestDealsItem) {
    subscriptionDashboardViewModel.bestDealsItem = bestDealsItem;
}

public static final void access$setLoyaltyItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem loyaltyItem) {
    subscriptionDashboardViewModel.loyaltyItem = loyaltyItem;
}

public static final void access$setFreeDetailsItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem freeDetailsItem) {
    subscriptionDashboardViewModel.freeDetailsItem = freeDetailsItem;
}

public static final void access$setFeaturedPromotionItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem featuredPromotionItem) {
    subscriptionDashboardViewModel.featuredPromotionItem = featuredPromotionItem;
}

public static final void access$setInfoBannerItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem infoBannerItem) {
    subscriptionDashboardViewModel.infoBannerItem = infoBannerItem;
}

public static final void access$setSavingsItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem savingsItem) {
    subscriptionDashboardViewModel.savingsItem = savingsItem;
}

public static final void access$setTargetedPromotionItem$p(final SubscriptionDashboardViewModel subscriptionDashboardViewModel, final DashboardItem targetedPromotionItem) {
    subscriptionDashboardViewModel.targetedPromotionItem = targetedPromotionItem;
}

/**
 * Bridges the RxJava success consumer to a Kotlin Function1 observer. It rejects a null function,
 * then passes the emitted value through unchanged. The seven methods below do the same for the
 * other loads.
 */
public static final void acceptBenefitPreviews(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptBestDeals(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptFeaturedPromotion(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptInfoBanner(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptSavings(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptFreeDetails(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptSubscriptionProfile(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

public static final void acceptTargetedPromotion(final Function1 function1, final Object o) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(o);
}

/**
 * Wraps a header info click into an event carrying the title and content. The tracking info is
 * tagged with the dashboard screen type and the title's text, and the title is dereferenced to
 * read that text.
 */
public final void cardBenefitInfoClicked(final InfoDetails infoDetails) {
    this.infoDetailsEvents.send(new InfoDetailsEvent(infoDetails.getTitle(), infoDetails.getContent(), new TrackingInfo(ScreenType.SUBSCRIPTION_DASHBOARD, infoDetails.getTitle().getText(), null, null, 12, null)));
}

/**
 * Rebuilds the whole list from the nine item fields in a fixed order, from info banner first to
 * free details last, and listOfNotNull drops the null fields. For example, with no loyalty card
 * and a failed savings load, 9 − 2 = 7 items are published.
 */
public final void publishSections() {
    final SectionsState<List<DashboardItem>> sections = this.sections;
    sections.update(CollectionUtilsKt.listOfNotNull(new DashboardItem[]{infoBannerItem, headerItem, savingsItem, benefitPreviewItem, bestDealsItem, loyaltyItem, targetedPromotionItem, featuredPromotionItem, freeDetailsItem}));
}

public final EventFlow<UiEvent> getUiEvents() {
    return this.uiEvents;
}

public final EventChannel<InfoDetailsEvent> getInfoDetailsEvents() {
    return this.infoDetailsEvents;
}

public final SectionsState<List<DashboardItem>> getSections() {
    return this.sections;
}

/**
 * The first call triggers the Koin lookup, and later calls return the same instance held by the
 * lazy.
 */
public final DashboardState getDashboardState() {
    return (DashboardState)this.dashboardStateLazy.getValue();
}

public final void navigateToModule() {
    this.moduleNavigator.openModule();
}

/**
 * Sets the pattern that the other load methods repeat. It runs the use case, moves results to the
 * main thread, ties the subscription to this view model through AutoDispose, and hands each Result
 * to a local observer. Field writes therefore happen on the main thread.
 */
public final void loadBenefitPreview() {
    final RxSource single = this.benefitPreviewListUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class BenefitPreviewLoadObserver extends Lambda implements Function1 {
        public BenefitPreviewLoadObserver() {
            super(1);
        }

        /**
         * Data and error are checked separately. Data replaces the placeholder with real content,
         * and an error removes the section. A Result carrying both ends with the section removed,
         * because the error branch runs second.
         */
        public final void onResult(final Result<BenefitPreview> result) {
            final BenefitPreview benefitPreview = result.getData();
            if (benefitPreview != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setBenefitPreviewItem$p(model, SubscriptionDashboardViewModel.access$getDashboardState(model).createBenefitPreview(benefitPreview));
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setBenefitPreviewItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 benefitPreviewLoadObserver = new BenefitPreviewLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptBenefitPreviews(benefitPreviewLoadObserver, o));
}

public final void loadBestDeals() {
    final RxSource single = this.bestDealsUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class BestDealsLoadObserver extends Lambda implements Function1 {
        public BestDealsLoadObserver() {
            super(1);
        }

        /**
         * The slider delegate's tracking data is read when the result arrives and is built into
         * the best deals item.
         */
        public final void onResult(final Result<BestDeals> result) {
            final BestDeals bestDeals = result.getData();
            if (bestDeals != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setBestDealsItem$p(model,
                        SubscriptionDashboardViewModel.access$getDashboardState(model).createBestDeals(bestDeals, SubscriptionDashboardViewModel.access$getSliderBoxDelegate$p(model).getTrackingData()));
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setBestDealsItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 bestDealsLoadObserver = new BestDealsLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptBestDeals(bestDealsLoadObserver, o));
}

public final void loadFeaturedPromotion() {
    final RxSource single = this.featuredGlobalPromotionUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class FeaturedPromotionLoadObserver extends Lambda implements Function1 {
        public FeaturedPromotionLoadObserver() {
            super(1);
        }

        public final void onResult(final Result<FeaturedPromotion> result) {
            final FeaturedPromotion featuredPromotion = result.getData();
            if (featuredPromotion != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                // A promotion whose content has no items is handled like a failure, so the field
                // becomes null and the section disappears on the next publish.
                SubscriptionDashboardViewModel.access$setFeaturedPromotionItem$p(model,
                        !featuredPromotion.getContent().getItems().isEmpty() ? SubscriptionDashboardViewModel.access$getDashboardState(model).createFeaturedPromotion(featuredPromotion) : null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setFeaturedPromotionItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 featuredPromotionLoadObserver = new FeaturedPromotionLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptFeaturedPromotion(featuredPromotionLoadObserver, o));
}

public final void loadInfoBanner() {
    // Requests the banner for the PREMIUM level with the remaining arguments left at their
    // defaults. Unlike the other loads, the success value is the banner itself rather than a
    // Result.
    final RxSource single = LoadInfoBannerUseCase.invoke$default(this.infoBannerUseCase, SubscriptionLevel.PREMIUM, null, null, null, 14, null).observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class InfoBannerLoadObserver extends Lambda implements Function1 {
        public InfoBannerLoadObserver() {
            super(1);
        }

        /**
         * The banner is stored as the section item without conversion, so InfoBanner is itself a
         * DashboardItem. The banner replaces the placeholder, and the list is republished.
         */
        public final void onResult(final InfoBanner infoBanner) {
            final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
            SubscriptionDashboardViewModel.access$setInfoBannerItem$p(model, infoBanner);
            SubscriptionDashboardViewModel.access$publishSections(SubscriptionDashboardViewModel.this);
        }

        @Override
        public Object invoke(final Object o) {
            onResult((InfoBanner) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 infoBannerLoadObserver = new InfoBannerLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptInfoBanner(infoBannerLoadObserver, o));
}

/**
 * Publishes the placeholders first so the layout appears at once, then starts all eight loads
 * without waiting for any of them. The loads can finish in any order, and each one republishes the
 * full list as it lands, so a section's position never depends on timing.
 */
public final void loadAll() {
    this.publishSections();
    this.loadSubscriptionProfile();
    this.loadTargetedPromotion();
    this.loadFeaturedPromotion();
    this.loadFreeDetails();
    this.loadSavings();
    this.loadInfoBanner();
    this.loadBestDeals();
    this.loadBenefitPreview();
}

/**
 * A successful load turns the savings info into an item through DashboardState, and an error drops
 * the savings section.
 */
public final void loadSavings() {
    final RxSource single = this.savingsUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class SavingsLoadObserver extends Lambda implements Function1 {
        public SavingsLoadObserver() {
            super(1);
        }

        public final void onResult(final Result<SavingsInfo> result) {
            final SavingsInfo savingsInfo = result.getData();
            if (savingsInfo != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setSavingsItem$p(model, SubscriptionDashboardViewModel.access$getDashboardState(model).createSavings(savingsInfo));
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setSavingsItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 savingsLoadObserver = new SavingsLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptSavings(savingsLoadObserver, o));
}

@Override
public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
}

/**
 * One result feeds two sections: the loyalty item comes from its loyalty details and the free
 * details item from its benefits.
 */
public final void loadFreeDetails() {
    final RxSource single = this.subscriptionFreeDetailsUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class FreeDetailsLoadObserver extends Lambda implements Function1 {
        public FreeDetailsLoadObserver() {
            super(1);
        }

        public final void onResult(final Result<FreeDetails> result) {
            final FreeDetails freeDetails = result.getData();
            if (freeDetails != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                final LoyaltyDetails loyaltyDetails = freeDetails.getLoyalty();
                // Loyalty appears only when the loaded details carry loyalty data. That outcome
                // overrides the placeholder decision the constructor made from hasLoyaltyCard.
                SubscriptionDashboardViewModel.access$setLoyaltyItem$p(model,
                        loyaltyDetails != null
                        ? SubscriptionDashboardViewModel.access$getDashboardState(model).createLoyalty(SubscriptionDashboardViewModel.access$getGridBoxDelegate$p(model).getTrackingData(), loyaltyDetails)
                        : null);
                // Free details appear only when the benefits' status is active. Both items from
                // this result carry the grid delegate's tracking data.
                SubscriptionDashboardViewModel.access$setFreeDetailsItem$p(model,
                        freeDetails.getBenefits().getStatus().isActive()
                        ? SubscriptionDashboardViewModel.access$getDashboardState(model)
                        .createFreeDetails(SubscriptionDashboardViewModel.access$getGridBoxDelegate$p(model).getTrackingData(), freeDetails.getBenefits()) : null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            // An error removes both sections fed by this load.
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setLoyaltyItem$p(model, null);
                SubscriptionDashboardViewModel.access$setFreeDetailsItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 freeDetailsLoadObserver = new FreeDetailsLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptFreeDetails(freeDetailsLoadObserver, o));
}

public final void loadSubscriptionProfile() {
    // This use case is called through invoke() rather than perform(), but the result handling
    // follows the same pattern as the other loads.
    final RxSource single = this.subscriptionProfileUseCase.invoke().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class SubscriptionProfileLoadObserver extends Lambda implements Function1 {
        public SubscriptionProfileLoadObserver() {
            super(1);
        }

        public final void onResult(final Result<SubscriptionProfile> result) {
            final SubscriptionProfile subscriptionProfile = result.getData();
            if (subscriptionProfile != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                // The header gets a CardBenefitInfoHandler bound to this view model, so
                // benefit-info taps in the header reach cardBenefitInfoClicked.
                SubscriptionDashboardViewModel.access$setHeaderItem$p(model,
                        SubscriptionDashboardViewModel.access$getDashboardState(model)
                        .createHeader(subscriptionProfile, new CardBenefitInfoHandler(model)));
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            // On error the header falls back to the default header, even for a user whose missing
            // name gave the anonymous header at construction. The benefit preview section is
            // removed as well.
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setHeaderItem$p(model, SubscriptionDashboardViewModel.access$getDashboardState(model).createDefaultHeader());
                SubscriptionDashboardViewModel.access$setBenefitPreviewItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 subscriptionProfileLoadObserver = new SubscriptionProfileLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptSubscriptionProfile(subscriptionProfileLoadObserver, o));
}

public final void loadTargetedPromotion() {
    final RxSource single = this.targetedPromotionUseCase.perform().observeOn(AndroidSchedulers.mainThread());
    final Object autoDisposable = single.as(AutoDispose.autoDisposable(this));
    final class TargetedPromotionLoadObserver extends Lambda implements Function1 {
        public TargetedPromotionLoadObserver() {
            super(1);
        }

        public final void onResult(final Result<TargetedPromotion> result) {
            final TargetedPromotion targetedPromotion = result.getData();
            if (targetedPromotion != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                // Uses the same empty-items rule as the featured promotion: no items means no
                // section.
                SubscriptionDashboardViewModel.access$setTargetedPromotionItem$p(model,
                        !targetedPromotion.getContent().getItems().isEmpty() ? SubscriptionDashboardViewModel.access$getDashboardState(model).createTargetedPromotion(targetedPromotion) : null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
            if (result.getError() != null) {
                final SubscriptionDashboardViewModel model = SubscriptionDashboardViewModel.this;
                SubscriptionDashboardViewModel.access$setTargetedPromotionItem$p(model, null);
                SubscriptionDashboardViewModel.access$publishSections(model);
            }
        }

        @Override
        public Object invoke(final Object o) {
            onResult((Result) o);
            return Unit.INSTANCE;
        }
    }
    final Function1 targetedPromotionLoadObserver = new TargetedPromotionLoadObserver();
    ((AutoDisposableSingle)autoDisposable).subscribe(o -> acceptTargetedPromotion(targetedPromotionLoadObserver, o));
}

/**
 * Opens the product screen for the tapped view and product, and checkNotNullParameter throws if
 * either is null.
 */
public final void openProduct(final View view, final Product product) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(product, "product");
    AppNavigator.DefaultImpls.openScreen$default(this.appNavigator, new ProductScreen(view, new ProductParams(product, 0, null, 6, null)), null, true, 2, null);
}

/**
 * Hands the promotion id to the module navigator, and checkNotNullParameter throws if the id is
 * null.
 */
public final void openPromotion(final PromotionId promotionId) {
    Intrinsics.checkNotNullParameter(promotionId, "promotionId");
    this.moduleNavigator.openPromotion(promotionId);
}

@Override
public void onStop(final LifecycleOwner lifecycleOwner) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    this.sliderBoxDelegate.stop();
}

public final void openSubscriptionInfo() {
    // Navigates to the subscription info screen, leaving the remaining navigation arguments at
    // their defaults.
    AppNavigator.DefaultImpls.navigate$default(this.appNavigator, SubscriptionInfoScreen.INSTANCE, false, 2, null);
}

/**
 * Performs the same navigation as navigateToModule, and records the module opening in analytics
 * after the navigator call returns.
 */
public final void openModuleAndTrack() {
    this.moduleNavigator.openModule();
    this.analytics.trackModuleOpened();
}
}
