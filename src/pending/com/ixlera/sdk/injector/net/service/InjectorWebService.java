/*
 * Lazily created singleton that sends injector requests through the InjectorApi held by
 * BaseSessionService. fetchPushes waits for refresher.refresh() to emit an account manager, then
 * calls getPushes with the client UUID, so the push request runs after each emission of the
 * refresh. The static getApi accessor exposes the inherited api field to helpers such as
 * InjectorWebService$1, which follows the same refresh-then-request pattern for the walkthrough.
 */
package com.ixlera.sdk.injector.net.service;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;
import com.ixlera.sdk.injector.net.api.InjectorApi;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class InjectorWebService extends BaseSessionService<InjectorApi> implements IInjectorWebService {

    private static IInjectorWebService instance;

    public static IInjectorWebService getInstance() {
        if (instance == null) {
            instance = new InjectorWebService();
        }
        return instance;
    }

    /**
     * Builds the base service from the shared ServiceConfig, with null as the second base-class
     * argument and InjectorApi as the interface to create.
     */
    private InjectorWebService() {
        super(ServiceConfig.getInstance(), null, InjectorApi.class);
    }

    // Gives classes outside the service hierarchy access to the inherited api
    public static Object getApi(InjectorWebService service) {
        return service.api;
    }

    @Override
    public Observable<List<IxleraPushResponse>> fetchPushes() {
        // The emitted account manager is not used; the refresh only gates the request. If refresh
        // emits an error, getPushes is never called and the error passes on to the subscriber.
        return refresher.refresh().flatMap(new Function<IAuthAccountManager, ObservableSource<? extends List<IxleraPushResponse>>>() {
            @Override
            public ObservableSource<? extends List<IxleraPushResponse>> apply(IAuthAccountManager authAccountManager) {
                return api.getPushes(Client.getUuid());
            }
        });
    }

}
