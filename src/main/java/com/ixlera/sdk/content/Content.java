package com.ixlera.sdk.content;

import com.ixlera.sdk.DefaultApiClient;
import com.ixlera.sdk.content.model.brickwork.BrickworksApiQuery;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.core.net.IDataApiCall;

/**
 * Static facade for API calls to Content resources
 */
public abstract class Content
{

   /**
    * Stays null until init() runs. Every method below dereferences it, so calling any of them
    * before init() throws NullPointerException.
    */
   private static ContentApi api = null;

   /**
    * A simple wrapper for fetching {@link Document} from API
    *
    * @param documentId ID of {@link Document}
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<Document> generateDocument(String documentId)
   {
      return api.fetchDocument(documentId);
   }

   /**
    * A simple wrapper for fetching {@link ScreenView} from API
    *
    * @param screenViewId ID of {@link ScreenView}
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<ScreenView> generateScreenView(String screenViewId)
   {
      return api.fetchScreenView(screenViewId);
   }

   /**
    * This method fetches recommendations, but is deprecated and should not be used.
    * To obtain Recommendations use {@link Content#getRecommendationsV2(String id, RecommendationApiQuery query) getRecommendationsV2} method.
    * @param recipeCode ID of recipe
    * @param requestBody body of request
    * @return {@link IDataApiCall}
    */
   @Deprecated
   public static IDataApiCall<RecommendationResponse> getRecommendationsV2(String recipeCode,
                                                                           RecommendationRequestBody requestBody)
   {
      // Sends the body as given, while the newer overload sends query.getPayload().
      return api.fetchRecommendations(recipeCode, requestBody);
   }

   /**
    * This method fetches a {@link Document} generated with {@link DocumentApiQuery} payload
    *
    * @param query payload that allows to set Document target
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<Document> generateDocument(DocumentApiQuery query)
   {
      return api.queryDocument(query);
   }

   /**
    * This method fetches a {@link ScreenView} generated with {@link ScreenViewApiQuery} payload
    *
    * @param query payload that allows to set ScreenView target
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<ScreenView> generateScreenView(ScreenViewApiQuery query)
   {
      return api.queryScreenView(query);
   }

   /**
    * This method fetches recommendations
    * @param recipeCode ID of recipe
    * @param query {@link RecommendationApiQuery} payload that allows to set params you want recommend
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<RecommendationResponse> getRecommendationsV2(String recipeCode, RecommendationApiQuery query)
   {
      return api.fetchRecommendations(recipeCode, query);
   }

   /**
    * Fetches Brickworks data; the result is returned as {@link Object}.
    *
    * @param brickworksApiQuery query payload
    * @return {@link IDataApiCall}
    */
   public static IDataApiCall<Object> generateBrickworks(BrickworksApiQuery brickworksApiQuery)
   {
      // Missing schema slug or record identifiers are reported as an error through the returned
      // call rather than thrown here.
      return api.fetchBrickworks(brickworksApiQuery);
   }

   /**
    * The first call creates the API with a new DefaultApiClient. Any later call throws
    * ExceptionInInitializerError, which is an Error, so catch (Exception) will not catch it.
    */
   public static void init()
   {
      if (api == null) {
         api = new ContentApi(new DefaultApiClient());
      } else {
         throw new ExceptionInInitializerError("Init method can be called only once");
      }
   }
}
