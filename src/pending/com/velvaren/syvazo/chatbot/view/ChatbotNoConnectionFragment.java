/*
 * Shows the no-connection screen: it sets the screen title, wires the retry button to
 * NoConnectionViewModel.retry, and passes the explanatory text to the view model after enabling
 * link handling on it. Views are found through findCachedViewById, which caches lookups made
 * against the current view hierarchy, and onDestroyView empties that cache. The view model is
 * resolved lazily on first use, while onCreate only sets the initial view state.
 */
package com.velvaren.syvazo.chatbot.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velvaren.syvazo.common.view.BaseFragment;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.DefaultViewState;
import syvazo.FragmentViewModelResolver;
import kotlin.jvm.functions.Function0;
import syvazo.Ids;
import kotlin.jvm.internal.Lambda;
import syvazo.Layouts;
import kotlin.Lazy;
import kotlin.LazyKt;
import syvazo.NoConnectionViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import syvazo.ScreenState;
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel;
import syvazo.Strings;
import syvazo.TextResource;
import androidx.lifecycle.ViewModel;
import syvazo.ViewModelResolver;
import androidx.lifecycle.ViewModelStoreOwner;
import syvazo.ViewState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class ChatbotNoConnectionFragment extends BaseFragment {
    // Cache of views already looked up by id
    public Map<Integer, View> viewCache;
    /**
     * SYNCHRONIZED: the provider runs at most once even when first reached from several threads,
     * and later calls return the same NoConnectionViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NoConnectionViewModelProvider(this, null, null));
    /**
     * NONE uses no locking, so the first access to the screen view model must come from a single
     * thread.
     */
    public final Lazy screenViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenViewModelProvider(this, null, null));

    public ChatbotNoConnectionFragment() {
        super(Integer.valueOf(Layouts.no_connection_fragment));
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Target of the retry button listener set in setupView; the clicked view is not used.
     */
    public static final void onRetryClicked(ChatbotNoConnectionFragment fragment, View view) {
        fragment.getViewModel().retry();
    }

    public final ScreenViewModel getScreenViewModel() {
        return (ScreenViewModel) screenViewModel.getValue();
    }

    public final NoConnectionViewModel getViewModel() {
        return (NoConnectionViewModel) viewModel.getValue();
    }

    @Override
    public void setupView(Context context) {
        super.setupView(context);
        // The title comes from the Strings.noConnectionTitle resource.
        getScreenViewModel().setState(new ScreenState(TextResource.Companion.fromResource(Strings.noConnectionTitle), false, false, false, false, null, null, 126, null));
        // Captured so the click listener calls onRetryClicked on this fragment.
        ChatbotNoConnectionFragment fragment = this;
        ((Button) findCachedViewById(Ids.retryButton)).setOnClickListener(clickedView -> onRetryClicked(fragment, clickedView));
        // setupView needs the view hierarchy to exist: findCachedViewById returns null without it,
        // and the casts and calls here would then fail with NullPointerException.
        VelvarenTextView noConnectionText = (VelvarenTextView) findCachedViewById(Ids.noConnectionText);
        // LinkMovementMethod lets link spans in the text react to taps.
        noConnectionText.setMovementMethod(LinkMovementMethod.getInstance());
        NoConnectionViewModel noConnectionViewModel = getViewModel();
        CharSequence text = noConnectionText.getText();
        // valueOf returns the text itself if it is already a SpannableString and a spannable copy
        // otherwise, so the view model receives a spannable form of what the layout shows.
        SpannableString spannableText = SpannableString.valueOf(text);
        noConnectionViewModel.setText(spannableText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(NoConnectionInitialState.INSTANCE);
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Returns the view with the given id, caching it once found
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // On a cache miss the lookup falls back to the current root view; only non-null results
        // are cached, so an id not found now is searched again on the next call.
        if (view == null) {
            View rootView = getView();
            // getView() is null before the view is created and after it is destroyed; in that case
            // null is returned and nothing is cached.
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps views of a destroyed hierarchy out of it; without this, a
        // recreated view would get the old, detached views back.
        clearFindViewByIdCache();
    }

    /**
     * Each invoke builds a new DefaultViewState; INSTANCE is the single supplier passed to
     * setViewState in onCreate.
     */
    public static final class NoConnectionInitialState extends Lambda<ViewState> implements Function0<ViewState> {
        public static final NoConnectionInitialState INSTANCE = new NoConnectionInitialState();

        @Override
        public final ViewState invoke() {
            return new DefaultViewState(false, false, null, 7, null);
        }

        public NoConnectionInitialState() {
            super(0);
        }
    }

    /**
     * Holds the arguments for FragmentViewModelResolver and resolves ScreenViewModel when the lazy
     * value is first read.
     */
    public static final class ScreenViewModelProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final ViewModel invoke() {
            Fragment fragment = this.fragment;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return FragmentViewModelResolver.resolve(fragment, qualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), parameters);
        }

        public ScreenViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }

    /**
     * Resolves NoConnectionViewModel through ViewModelResolver with the fragment as owner; the
     * fragment passes null for qualifier and parameters.
     */
    public static final class NoConnectionViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final ViewModel invoke() {
            ViewModelStoreOwner owner = this.owner;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return ViewModelResolver.resolve(owner, qualifier, Reflection.getOrCreateKotlinClass(NoConnectionViewModel.class), parameters);
        }

        public NoConnectionViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }
}
