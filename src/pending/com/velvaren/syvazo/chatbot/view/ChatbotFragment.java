/*
 * Shows the chatbot screen: it sets the screen title, swaps in each fragment that ChatbotViewModel
 * emits, and calls BaseFragment.retry on each connection event. Both view models are created
 * lazily through resolver calls the first time their getters run. onCreate sets the initial view
 * state before starting the chatbot view model, and setupView subscribes to that view model's two
 * event streams. The view cache is emptied when the view is destroyed.
 */
package com.velvaren.syvazo.chatbot.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvaren.syvazo.common.view.BaseFragment;

import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotViewModel;
import syvazo.ConnectionEvent;
import syvazo.DefaultViewState;
import syvazo.FragmentViewModelResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import syvazo.Ids;
import kotlin.jvm.internal.Lambda;
import syvazo.Layouts;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import syvazo.ScreenState;
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel;
import syvazo.Strings;
import syvazo.TextResource;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import syvazo.ViewModelResolver;
import androidx.lifecycle.ViewModelStoreOwner;
import syvazo.ViewState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class ChatbotFragment extends BaseFragment {
    // Cache of views already looked up by id
    public Map<Integer, View> viewCache;
    /**
     * SYNCHRONIZED lets only one thread run the provider, so ChatbotViewModel is resolved at most
     * once even if it is first reached from several threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChatbotViewModelProvider(this, null, null));
    /**
     * NONE uses no locking, so the first access to the screen view model must come from a single
     * thread.
     */
    public final Lazy screenViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenViewModelProvider(this, null, null));

    public ChatbotFragment() {
        super(Integer.valueOf(Layouts.chatbot_fragment));
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Static entry point used by the fragment-event observer inside setupView.
     */
    public static final void showFragment(ChatbotFragment fragment, Fragment newFragment) {
        fragment.replaceFragment(newFragment);
    }

    /**
     * Goes through the host activity's support fragment manager; requireActivity throws
     * IllegalStateException if the fragment is not attached. The new fragment is placed in the
     * Ids.fragmentContainer view.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.b(Ids.fragmentContainer, fragment);
        transaction.i();
    }

    /**
     * The first call runs ScreenViewModelProvider, which resolves through
     * FragmentViewModelResolver with this fragment; later calls return the same instance.
     */
    public final ScreenViewModel getScreenViewModel() {
        return (ScreenViewModel) screenViewModel.getValue();
    }

    /**
     * The first call resolves ChatbotViewModel through ViewModelResolver with this fragment as the
     * ViewModelStoreOwner; later calls reuse it.
     */
    public final ChatbotViewModel getViewModel() {
        return (ChatbotViewModel) viewModel.getValue();
    }

    @Override
    public void setupView(Context context) {
        super.setupView(context);
        // The title comes from the Strings.chatbotTitle resource.
        getScreenViewModel().setState(new ScreenState(TextResource.Companion.fromResource(Strings.chatbotTitle), false, false, false, false, null, null, 126, null));
        // One-argument Kotlin function: invoke casts its argument to Fragment, swaps it into the
        // container and returns Unit, as Function1 requires.
        final class FragmentEventObserver extends Lambda implements Function1 {
            public final void handle(Fragment it) {
                ChatbotFragment.showFragment(ChatbotFragment.this, it);
            }

            @Override
            public Object invoke(Object o) {
                handle((Fragment) o);
                return Unit.INSTANCE;
            }

            public FragmentEventObserver() {
                super(1);
            }
        }
        // Each Fragment emitted by the view model replaces the container's current content.
        observe(getViewModel().getFragmentEvents(), new FragmentEventObserver());
        // Every ConnectionEvent triggers a retry no matter what it carries; the event value itself
        // is not read.
        final class ConnectionEventObserver extends Lambda implements Function1 {
            public final void handle(ConnectionEvent it) {
                // Invoked with the default argument
                BaseFragment.retry(ChatbotFragment.this, null, 1, null);
            }

            @Override
            public Object invoke(Object o) {
                handle((ConnectionEvent) o);
                return Unit.INSTANCE;
            }

            public ConnectionEventObserver() {
                super(1);
            }
        }
        observeEvent(getViewModel().getConnectionEvents(), new ConnectionEventObserver());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initial view state is set before getViewModel() first resolves the chatbot view
        // model and start() runs on it.
        setViewState(ChatbotInitialState.INSTANCE);
        getViewModel().start();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Entries cached for the destroyed hierarchy are dropped here, so a later view does not
        // get old entries back.
        clearFindViewByIdCache();
    }

    /**
     * Supplier of the starting view state; each invoke builds a new DefaultViewState, so no state
     * object is shared between calls.
     */
    public static final class ChatbotInitialState extends Lambda<ViewState> implements Function0<ViewState> {
        public static final ChatbotInitialState INSTANCE = new ChatbotInitialState();

        @Override
        public final ViewState invoke() {
            return new DefaultViewState(false, false, null, 7, null);
        }

        public ChatbotInitialState() {
            super(0);
        }
    }

    /**
     * Holds the arguments for FragmentViewModelResolver; the fragment passes itself and null for
     * both qualifier and parameters.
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
     * Resolves ChatbotViewModel through ViewModelResolver with a ViewModelStoreOwner; the fragment
     * passes itself as the owner and null for qualifier and parameters.
     */
    public static final class ChatbotViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final ViewModel invoke() {
            ViewModelStoreOwner owner = this.owner;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return ViewModelResolver.resolve(owner, qualifier, Reflection.getOrCreateKotlinClass(ChatbotViewModel.class), parameters);
        }

        public ChatbotViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }
}
