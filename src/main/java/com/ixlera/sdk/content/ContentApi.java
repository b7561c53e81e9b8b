/*
 * Turns Content requests into IDataApiCall objects: each method asks the shared ContentService
 * instance for an Observable, subscribes it on the ApiClient work scheduler, delivers results on
 * its result scheduler and wraps the chain in a BasicDataApiCall. Failures reach the caller
 * through that Observable rather than being thrown, both for JSON errors raised while building
 * recommendation requests and for incomplete Brickworks queries. Screen views also pass through a
 * ScreenViewContentParser as they arrive. Brickworks requests choose between two service calls
 * depending on which record key is set.
 */
package com.ixlera.sdk.content;

import com.google.gson.JsonSyntaxException;
import com.ixlera.sdk.ApiClient;
import com.ixlera.sdk.ContentApi2;
import com.ixlera.sdk.ContentService;
import com.ixlera.sdk.content.helper.ScreenViewContentParser;
import com.ixlera.sdk.content.model.brickwork.BrickworksApiQuery;
import com.ixlera.sdk.content.model.brickwork.BrickworksPayload;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.jetbrains.annotations.NotNull;

public class ContentApi
{
   private ApiClient client;
   private ContentApi2 service;

   /**
    * The service comes from ContentService.getInstance(), so all instances use the same service
    * object; only the schedulers differ with the ApiClient passed in.
    */
   public ContentApi(ApiClient client)
   {
      this.service = ContentService.getInstance();
      this.client = client;
   }

   public IDataApiCall<RecommendationResponse> fetchRecommendations(String recipeCode,
                                                                    RecommendationRequestBody body)
   {

      // Only a JsonSyntaxException thrown synchronously while the request is built is caught here.
      // It becomes an error Observable, so the caller sees it through the returned call like any
      // other failure; errors emitted later already travel down the chain.
      try {
         Observable<RecommendationResponse> jwtObservable = service.getRecommendations(recipeCode, body)
                 .subscribeOn(client.getWorkScheduler())
                 .observeOn(client.getResultScheduler());

         return new BasicDataApiCall<>(jwtObservable);
      } catch (JsonSyntaxException error) {
         Observable<RecommendationResponse> jwtObservable = Observable.error(error);
         return new BasicDataApiCall<>(jwtObservable);
      }
   }

   public IDataApiCall<RecommendationResponse> fetchRecommendations(String recipeCode,
                                                                    RecommendationApiQuery query)
   {

      try {
         // query.getPayload() is evaluated inside the try, so any JsonSyntaxException raised by it
         // or by the service call is converted into an error Observable, as in the overload above.
         Observable<RecommendationResponse> jwtObservable = service.getRecommendations(recipeCode, query.getPayload())
                 .subscribeOn(client.getWorkScheduler())
                 .observeOn(client.getResultScheduler());

         return new BasicDataApiCall<>(jwtObservable);
      } catch (JsonSyntaxException error) {
         Observable<RecommendationResponse> jwtObservable = Observable.error(error);
         return new BasicDataApiCall<>(jwtObservable);
      }

   }

   public IDataApiCall<Document> fetchDocument(String documentSlug)
   {

      Observable<Document> jwtObservable = service.getDocument(documentSlug)
              .subscribeOn(client.getWorkScheduler())
              .observeOn(client.getResultScheduler());

      return new BasicDataApiCall<>(jwtObservable);

   }

   public IDataApiCall<Document> queryDocument(DocumentApiQuery query)
   {

      Observable<Document> jwtObservable = service.getDocuments(query)
              .subscribeOn(client.getWorkScheduler())
              .observeOn(client.getResultScheduler());

      return new BasicDataApiCall<>(jwtObservable);

   }

   public IDataApiCall<ScreenView> fetchScreenView(String screenViewId)
   {

      Observable<ScreenView> jwtObservable = service.getScreenView(screenViewId)
              .subscribeOn(client.getWorkScheduler())
              .observeOn(client.getResultScheduler())
              .map(new Function<ScreenView, ScreenView>()
              {
                 @Override
                 public ScreenView apply(@NotNull ScreenView screenView) throws Exception
                 {
                    new ScreenViewContentParser().sendScreenViewContent(screenView);
                    return screenView;
                 }
              });

      return new BasicDataApiCall<>(jwtObservable);

   }

   public IDataApiCall<ScreenView> queryScreenView(ScreenViewApiQuery query)
   {
      Observable<ScreenView> jwtObservable = service.getScreenViews(query)
              .subscribeOn(client.getWorkScheduler())
              .observeOn(client.getResultScheduler())
              .map(new Function<ScreenView, ScreenView>()
              {
                 @Override
                 public ScreenView apply(@NotNull ScreenView screenView) throws Exception
                 {
                    new ScreenViewContentParser().sendScreenViewContent(screenView);
                    return screenView;
                 }
              });

      return new BasicDataApiCall<>(jwtObservable);
   }

   public IDataApiCall<Object> fetchBrickworks(BrickworksApiQuery query)
   {
      // Requires schemaSlug plus at least one of recordId and recordSlug: schema "s" with slug "a"
      // passes, while id "1" without a schema fails. The failure is returned as an error
      // Observable, not thrown.
      if ((query.getRecordId() == null && query.getRecordSlug() == null) || query.getSchemaSlug() == null) {
         Observable<Object> brickworksObservable = Observable.error(new Throwable("RecordId or RecordSlug and SchemaSlug cannot be null"));
         return new BasicDataApiCall<>(brickworksObservable);
      }
      BrickworksPayload payload = new BrickworksPayload();
      // Context and field context are copied into the payload only when non-null and non-empty, so
      // empty values are left unset.
      if (query.getContext() != null && !query.getContext().isEmpty()) {
         payload.setContext(query.getContext());
      }
      if (query.getFieldContext() != null && !query.getFieldContext().isEmpty()) {
         payload.setFieldContext(query.getFieldContext());
      }
      // recordId wins when both keys are present: an id goes to postBrickworks, otherwise the slug
      // goes to putBrickworks.
      if (query.getRecordId() != null) {
         Observable<Object> brickworkObservable = service.postBrickworks(query.getSchemaSlug(), query.getRecordId(), payload)
                 .subscribeOn(client.getWorkScheduler())
                 .observeOn(client.getResultScheduler());
         return new BasicDataApiCall<>(brickworkObservable);
      } else {
         Observable<Object> brickowrks = service.putBrickworks(query.getSchemaSlug(), query.getRecordSlug(), payload)
                 .subscribeOn(client.getWorkScheduler())
                 .observeOn(client.getResultScheduler());
         return new BasicDataApiCall<>(brickowrks);
      }

   }
}
