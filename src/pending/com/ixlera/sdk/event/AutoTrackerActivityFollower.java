/*
 * Keeps track of which Activity is in front and tells registered listeners when the app's UI as a
 * whole becomes visible or hidden. Once startFollowing has registered lifecycle callbacks on the
 * Application, the callbacks keep a stack of live activities with the most recent on top. They
 * also keep a count of started activities that drives the visible and hidden notifications.
 * Rotations and other configuration changes are filtered out, so a recreated activity does not
 * cause a hidden-then-visible pair. One shared instance is created lazily by getInstance.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.injector.receiver.NotificationActionButtonClickReceiver;
import com.ixlera.sdk.injector.receiver.NotificationOpenedReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class AutoTrackerActivityFollower implements IAutoTrackerActivityFollower {

    private static final Class<?> notificationOpenedReceiverClass = NotificationOpenedReceiver.class;

    private static final Class<?> notificationActionButtonReceiverClass = NotificationActionButtonClickReceiver.class;

    /**
     * Stack with currently opened Activities
     */
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * Counts every started activity, including the excluded receiver classes: visible fires when
     * it rises from 0 to 1, and hidden fires when it falls back to 0.
     */
    private int startedActivityCount = 0;

    /**
     * Set from the last stopped activity and read on the next start. For example, on a rotation
     * the stop drops the count to 0 with this flag true, so hidden is skipped, and the recreated
     * activity's start brings the count to 1 with the flag still true, so visible is skipped too.
     */
    private boolean configurationChanging = false;

    private List<OnUiStateChangeListener> uiStateListeners = new ArrayList<>();

    /**
     * Activities of these classes are never pushed on create or start, so getCurrentActivity does
     * not return them.
     */
    private final List<Class<?>> excludedClasses = Arrays.asList(
            notificationOpenedReceiverClass,
            notificationActionButtonReceiverClass);

    /**
     * Shared instance of {@link AutoTrackerActivityFollower}
     *
     * @see AutoTrackerActivityFollower#getInstance()
     */
    private static IAutoTrackerActivityFollower instance;

    /**
     * @return shared instance of {@link AutoTrackerActivityFollower}, created on first use
     */
    public static IAutoTrackerActivityFollower getInstance() {
        if (instance == null) {
            instance = new AutoTrackerActivityFollower();
        }
        return instance;
    }

    @Override
    public void registerUiStateListener(OnUiStateChangeListener listener) {
        uiStateListeners.add(listener);
    }

    @Override
    public void startFollowing(Application application) {
        registerLifecycleCallbacks(application);
    }

    @Override
    public Activity getCurrentActivity() {
        // Stack.peek throws EmptyStackException when no activity is being tracked, for example
        // before startFollowing or after every activity is destroyed.
        return activityStack.peek();
    }

    private void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (!excludedClasses.contains(activity.getClass())) {
                    // Removing before pushing keeps one entry per activity and moves an existing
                    // one to the top of the stack.
                    activityStack.remove(activity);
                    activityStack.push(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (!excludedClasses.contains(activity.getClass())) {
                    activityStack.remove(activity);
                    activityStack.push(activity);
                }

                // The counter is incremented on every start, and the comparison only decides
                // whether listeners are notified.
                if (++startedActivityCount == 1 && !configurationChanging) {
                    notifyUiStateVisible();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

                // Read before the decrement so that the check below and the next onActivityStarted
                // both see whether this stop is part of a configuration change.
                configurationChanging = activity.isChangingConfigurations();

                if (--startedActivityCount == 0 && !configurationChanging) {
                    notifyUiStateHidden();
                }
            }



            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                // Pushes an activity that is not in the stack yet, for example an excluded one,
                // and otherwise leaves its position unchanged.
                try {
                    int indexOf = activityStack.indexOf(activity);

                    if (indexOf == -1) {
                        activityStack.push(activity);
                    } else {
                        activityStack.set(indexOf, activity);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // ignore
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removes the destroyed activity wherever it sits, which may expose an older
                // activity as the current one.
                if (activityStack.contains(activity)) {
                    activityStack.removeElement(activity);
                }
            }
        });
    }

    private void notifyUiStateVisible() {
        for (OnUiStateChangeListener listener : uiStateListeners) {
            listener.onUiVisible();
        }
    }

    private void notifyUiStateHidden() {
        for (OnUiStateChangeListener listener : uiStateListeners){
            listener.onUiHidden();
        }
    }
}
