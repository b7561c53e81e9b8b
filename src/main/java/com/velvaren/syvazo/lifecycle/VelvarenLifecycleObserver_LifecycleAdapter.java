/*
 * Dispatches lifecycle events to the wrapped observer by direct calls. callMethods compares the
 * event against each handled type in turn and invokes the matching handler, gated by the logger
 * when one is given. Events with no branch here, such as resume, fall through and call nothing.
 */
package com.velvaren.syvazo.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VelvarenLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The observer that every matched event is forwarded to; set once in the constructor.
     */
    public final VelvarenLifecycleObserver observer;

    public VelvarenLifecycleObserver_LifecycleAdapter(VelvarenLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass invokes nothing; handlers run only when onAny is false.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the method runs only if approveCall approves it. Without a logger, it
            // always runs.
            if (!hasLogger || logger.approveCall("onLifecycleStart", 1)) {
                observer.onLifecycleStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
                observer.onLifecycleStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onLifecyclePause", 1)) {
                observer.onLifecyclePause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onLifecycleCreate", 1)) {
                observer.onLifecycleCreate();
            }
            return;
        }
        // As the last branch it needs no return; any unmatched event exits after this check.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
                observer.onLifecycleDestroy();
            }
        }
    }
}
