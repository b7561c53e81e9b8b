/*
 * Exposes the in-app network calls as lazily created singleton Observables: ABX and segment
 * checks, global control-group checks, definition fetching, and Jinja rendering or forced segment
 * checks. Each method first subscribes to the inherited refresher and only then issues the
 * matching request on the inherited api. The value the refresher emits is never used; it only
 * orders the request after the refresher. Since the request is built inside flatMap, nothing is
 * sent until a subscriber subscribes. A refresher error reaches the subscriber without any request
 * being made.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import com.ixlera.sdk.BaseApi2;
import com.ixlera.sdk.ClientSession;
import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.ContextProvider;
import com.ixlera.sdk.injector.inapp.net.InAppApi;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class InAppWebService extends BaseApi2<InAppApi> implements IInAppWebService {
    private static IInAppWebService instance;

    private InAppWebService() {
        // The API interface class goes to the base constructor, which supplies the api and
        // refresher fields used by every method below.
        super(ContextProvider.getContext(), null, InAppApi.class);
    }

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static IInAppWebService getInstance() {
        if (instance == null) {
            instance = new InAppWebService();
        }
        return instance;
    }

    @Override
    public Observable<CheckAbxAndSegment> checkAbxAndSegments(CheckAbxAndSegmentPayload payload) {
        // flatMap issues one checkAbxAndSegments request for each value the refresher emits; the
        // payload is captured by the closure and sent unchanged.
        return refresher.get().flatMap(new Function<AccountManager, ObservableSource<? extends CheckAbxAndSegment>>() {
            @Override
            public ObservableSource<? extends CheckAbxAndSegment> apply(AccountManager accountManager) throws Exception {
                return api.checkAbxAndSegments(payload);
            }
        });
    }

    @Override
    public Observable<CheckGlobalControlGroup> checkGlobalControlGroup(List<String> uuids) {
        // The list of UUIDs is forwarded as given, so an empty or null list goes to the API call
        // untouched.
        return refresher.get().flatMap(new Function<AccountManager, ObservableSource<? extends CheckGlobalControlGroup>>() {
            @Override
            public ObservableSource<? extends CheckGlobalControlGroup> apply(AccountManager accountManager) throws Throwable {
                return api.checkGlobalControlGroup(uuids);
            }
        });
    }

    @Override
    public Observable<DefinitionSegments> getDefinitions() {
        // Unlike the other methods, this function receives the refresher value typed as
        // ClientSession, but that value is ignored just the same.
        return refresher.get().flatMap(new Function<ClientSession, ObservableSource<? extends DefinitionSegments>>() {
            @Override
            public ObservableSource<? extends DefinitionSegments> apply(ClientSession clientSession) throws Exception {
                return api.getDefinitions();
            }
        });
    }

    @Override
    public Observable<RenderJinja> renderJinjaOrForceCheckSegment(Boolean multi, RenderJinjaOrCheckSegmentPayload payload) {
        // multi and payload are both forwarded unchanged to the API, which decides between
        // rendering and a forced segment check.
        return refresher.get().flatMap(new Function<AccountManager, ObservableSource<? extends RenderJinja>>() {
            @Override
            public ObservableSource<? extends RenderJinja> apply(AccountManager accountManager) throws Exception {
                return api.renderJinjaOrForceCheckSegment(multi, payload);
            }
        });
    }
}
