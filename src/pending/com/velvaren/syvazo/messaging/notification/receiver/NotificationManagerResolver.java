/*
 * A zero-argument function object that, on invoke, looks up the NotificationManagerHelper binding
 * with its stored qualifier and parameters. NotificationBroadcastReceiver builds one with itself
 * as component and null qualifier and parameters, and casts the returned object in
 * getNotificationManager.
 */
package com.velvaren.syvazo.messaging.notification.receiver;

import syvazo.NotificationManagerHelper;
import syvazo.a54;
import syvazo.a84;
import syvazo.d94;
import syvazo.ll8;
import syvazo.s13;
import syvazo.sy7;

// Resolves the notification manager from the component's own scope, or from the root scope otherwise
public final class NotificationManagerResolver extends d94 implements s13 {
    public final a54 component;
    public final sy7 qualifier;
    public final s13 parameters;

    @Override
    public final Object invoke() {
        a54 component = this.component;
        sy7 qualifier = this.qualifier;
        s13 parameters = this.parameters;

        // Scope choice depends on the component's type: d() for an a84, otherwise
        // getKoin().e().b(); the lookup c(...) is keyed by ll8.b of the class and its result is
        // returned as Object.
        return (component instanceof a84 ? ((a84) component).d() : component.getKoin().e().b()).c(ll8.b(NotificationManagerHelper.class), qualifier, parameters);
    }

    public NotificationManagerResolver(a54 component, sy7 qualifier, s13 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
