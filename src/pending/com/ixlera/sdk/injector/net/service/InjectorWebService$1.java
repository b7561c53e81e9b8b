/*
 * Step for a refresh chain that ignores the account manager it receives. It requests the
 * walkthrough for the client UUID and the current app version through the service's api.
 */
package com.ixlera.sdk.injector.net.service;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;
import com.ixlera.sdk.injector.net.api.InjectorApi;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class InjectorWebService$1 implements Function<IAuthAccountManager, ObservableSource<? extends WalkthroughResponse>> {
    /**
     * Must be set before apply runs, since apply reaches the api through
     * InjectorWebService.getApi. A null service here throws NullPointerException.
     */
    InjectorWebService service;

    @Override
    public ObservableSource<? extends WalkthroughResponse> apply(IAuthAccountManager authAccountManager) {
        return ((InjectorApi) InjectorWebService.getApi(service)).getWalkthrough(Client.getUuid(), DeviceInfoUtils.getAppVersion());
    }
}
