/*
 * Sends the client-account requests: profile reads and updates, email, phone and PIN verification,
 * password change and reset, account and client deletion, client registration and activation,
 * event fetching, push registration and sign-out. All callers share one lazily created instance.
 * Every call except signOut first gets the inherited refresher's refreshIfNeeded stream and asks
 * the inherited ClientApi for the request only inside flatMap, so the request is built and sent
 * only after the refresh step emits. The only state declared here is the static singleton field,
 * and each method returns an RxJava Observable to the caller.
 */
package com.ixlera.sdk.client.net.service;

import com.ixlera.sdk.client.model.ChangePasswordPayload;
import com.ixlera.sdk.client.model.ClientPinConfirmationPayload;
import com.ixlera.sdk.client.model.ConfirmEmailChange;
import com.ixlera.sdk.client.model.ConfirmPhoneUpdate;
import com.ixlera.sdk.client.model.DeleteAccountByFacebook;
import com.ixlera.sdk.client.model.DeleteAccountByOAuth;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.RequestEmailChange;
import com.ixlera.sdk.client.model.RequestFacebookEmailChange;
import com.ixlera.sdk.client.model.RequestPhoneUpdate;
import com.ixlera.sdk.client.model.RequestPinBody;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.ConfirmClient;
import com.ixlera.sdk.client.model.client.DeleteClientPayload;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.client.net.api.ClientApi;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.api.model.payload.SignOutPayload;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * ClientWebService implements {@link IClientWebService}
 */
public class ClientWebService extends BaseSessionService<ClientApi> implements IClientWebService {

  /**
   * Holds the shared instance once getInstance has run and is null before that; its type is the
   * interface, so callers never see the concrete class.
   */
  private static IClientWebService instance;

  /**
   * The first call creates the instance and stores it in the static field. Every later call
   * returns that same object, so all callers share one api and one refresher.
   */
  public static IClientWebService getInstance() {
    if (instance == null) {
      instance = new ClientWebService();
    }
    return instance;
  }

  /**
   * Private, so getInstance is the only way to obtain an object, which keeps the single shared
   * instance.
   */
  private ClientWebService() {
    // All requests go through the shared ServiceConfig instance and the ClientApi interface. The
    // null second argument is handed unchanged to BaseSessionService.
    super(ServiceConfig.getInstance(), null, ClientApi.class);
  }

  /**
   * Because of flatMap, an error from refreshIfNeeded goes straight to the subscriber and the api
   * is never called, and an exception thrown inside apply also reaches the subscriber as an error
   * rather than being thrown to the caller.
   */
  @Override
  public Observable<ResponseBody> updateAccountInformation(final UpdateAccountInformation payload) {
    // Every other call here follows this shape. refreshIfNeeded runs first, and the api request is
    // made inside the function. The request body is therefore built only when the function is
    // applied, not when this method returns. The account manager argument passed to apply is never
    // read.
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager) throws Exception {
            // The caller's payload object is handed to the api as received. This method neither
            // copies nor validates it.
            return api.updateAccountInformation(payload);
          }
        });
  }

  /**
   * One of two calls here whose result is a parsed model rather than a raw ResponseBody, the other
   * being getClientEvents; it takes no arguments, so the inner class captures nothing.
   */
  @Override
  public Observable<GetAccountInformation> getAccountInformation() {
    return refresher.refreshIfNeeded()
            .flatMap(new Function<IClientAccountManager, ObservableSource<GetAccountInformation>>() {
              @Override
              public ObservableSource<GetAccountInformation> apply(IClientAccountManager iClientAccountManager) {
                return api.getAccountInformation();
              }
            });
  }

  /**
   * None of the four strings is checked here, so null or empty values go into RequestEmailChange
   * unchanged and any rejection can only come back in the api response.
   */
  @Override
  public Observable<ResponseBody> requestEmailChange(
          final String idType,
          final String email,
          final String verificationMethod,
          final String verificationValue
  ) {
    return refresher.refreshIfNeeded()
            .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
              @Override
              public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager) {
                // The body is built from the four captured arguments in the order this method
                // receives them.
                return api
                        .requestEmailChange(new RequestEmailChange(idType, email, verificationMethod, verificationValue));
              }
            });
  }

  /**
   * The body keeps the argument order idType, phone, channel, so swapping two strings at a call
   * site still compiles but puts each value in the other's field.
   */
  @Override
  public Observable<ResponseBody> requestPin(final String idType, final String phone, final String channel) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            // The emitted ResponseBody is an OkHttp body, and subscribers should read or close it
            // so that its connection is released.
            return api.requestPin(new RequestPinBody(idType, phone, channel));
          }
        });
  }

  /**
   * Unlike requestPin, this takes no idType, and only the verification type and phone number are
   * wrapped in RequestPhoneUpdate.
   */
  @Override
  public Observable<ResponseBody> requestPhoneUpdate(final String verificationType, final String phone) {
    return refresher.refreshIfNeeded()
            .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
              @Override
              public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
                      throws Exception {
                return api.requestPhoneUpdate(new RequestPhoneUpdate(verificationType, phone));
              }
            });
  }

  /**
   * The password strings are captured by the inner class and held until the refresh step emits,
   * then passed to ChangePasswordPayload in the order current, new, client key.
   */
  @Override
  public Observable<ResponseBody> changePassword(final String currentPassword, final String newPassword, final String clientKey) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager) {
            return api.changePassword(new ChangePasswordPayload(currentPassword, newPassword, clientKey));
          }
        });
  }

  @Override
  public Observable<ResponseBody> confirmClient(final String clientKey) {
    // This call and the register, activate, password-reset and push calls type the refresher
    // result as IAuthAccountManager. The remaining calls use IClientAccountManager. In every case
    // the value is ignored.
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager) throws Exception {
            return api.confirmClient(new ConfirmClient(clientKey));
          }
        });
  }

  /**
   * Only the client key is sent, wrapped in DeleteClientPayload, whereas deleteAccount takes a
   * caller-built DeleteAccountRequestBody.
   */
  @Override
  public Observable<ResponseBody> deleteClient(final String clientKey) {
    return refresher.refreshIfNeeded()
            .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
              @Override
              public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager) throws Exception {
                return api.deleteClient(new DeleteClientPayload(clientKey));
              }
            });
  }

  /**
   * Like updateAccountInformation, the caller's payload goes to the api as received, but through a
   * separate api method and payload type.
   */
  @Override
  public Observable<ResponseBody> updateAccountBasicInformation(final UpdateAccountBasicInformation payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.updateAccountBasicInformation(payload);
          }
        });
  }

  /**
   * The Facebook id, access token and verification method are packed into DeleteAccountByFacebook
   * in that order, and deleteAccountByOAuth has the same shape with an OAuth id.
   */
  @Override
  public Observable<ResponseBody> deleteAccountByFacebook(final String facebookId, final String accessToken, final String verificationMethod) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.deleteAccountByFacebook(new DeleteAccountByFacebook(facebookId, accessToken, verificationMethod));
          }
        });
  }

  /**
   * Differs from requestEmailChange by taking no idType, so only the three strings form the
   * RequestFacebookEmailChange body.
   */
  @Override
  public Observable<ResponseBody> requestFacebookEmailChange(final String email, final String verificationMethod, final String verificationValue) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.requestFacebookEmailChange(new RequestFacebookEmailChange(email, verificationMethod, verificationValue));
          }
        });
  }

  /**
   * Same three-argument shape as deleteAccountByFacebook, but the first string is an OAuth id and
   * the body is DeleteAccountByOAuth.
   */
  @Override
  public Observable<ResponseBody> deleteAccountByOAuth(final String oAuthId, final String accessToken, final String verificationMethod) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.deleteAccountByOAuth(new DeleteAccountByOAuth(oAuthId, accessToken, verificationMethod));
          }
        });
  }

  @Override
  public Observable<ResponseBody> confirmPhoneUpdate(final String phone, final String code, final String verificationMethod, final Boolean updateIdentity) {
    // updateIdentity is a boxed Boolean here, so a null value reaches ConfirmPhoneUpdate as it is.
    // The matching flag is a primitive boolean in confirmEmailChange and a String in confirmPin.
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.confirmPhoneUpdate(new ConfirmPhoneUpdate(phone, code, verificationMethod, updateIdentity));
          }
        });
  }

  /**
   * No inner class captures clientKey, so it needs no final modifier, and the Observable returned
   * is exactly the one the api produces for the SignOutPayload.
   */
  @Override
  public Observable<ResponseBody> signOut(String clientKey) {
    // Sign-out is the only call in this class that goes straight to the api without
    // refreshIfNeeded, so no refresh step runs before the request is sent.
    return api.signOut(new SignOutPayload(clientKey));
  }

  /**
   * Takes a ready EmailChangeRequestBody and sends it unchanged, whereas requestEmailChange builds
   * its body from separate strings.
   */
  @Override
  public Observable<ResponseBody> changeEmail(final EmailChangeRequestBody payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.changeEmail(payload);
          }
        });
  }

  /**
   * identityUpdate is a primitive, so it can never be null, and a caller holding a null Boolean
   * gets a NullPointerException when it is unboxed, before this method runs.
   */
  @Override
  public Observable<ResponseBody> confirmEmailChange(final String code, final boolean identityUpdate) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            return api.confirmEmailChange(new ConfirmEmailChange(code, identityUpdate));
          }
        });
  }

  @Override
  public Observable<ResponseBody> confirmPin(String idType, final String phone, final String pin, final String updateIdentity) {
    // idType is not declared final but is captured by the inner class. This compiles only while
    // the parameter stays effectively final, which needs Java 8 or later.
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            // The four values go into ClientPinConfirmationPayload in parameter order, and
            // updateIdentity stays a String, so no boolean conversion happens here.
            return api
                .confirmPin(new ClientPinConfirmationPayload(idType,
                    phone, pin, updateIdentity));
          }
        });
  }

  /**
   * The caller's DeleteAccountRequestBody reaches the api unchanged, with nothing checked before
   * it is sent.
   */
  @Override
  public Observable<ResponseBody> deleteAccount(final DeleteAccountRequestBody body) {
    return refresher.refreshIfNeeded()
            .flatMap(new Function<IClientAccountManager, ObservableSource<ResponseBody>>() {
              @Override
              public ObservableSource<ResponseBody> apply(IClientAccountManager iClientAccountManager)
                      throws Exception {
                return api.deleteAccount(body);
              }
            });
  }

  /**
   * Uses the IAuthAccountManager-typed refresh step, as confirmClient does, and sends the
   * registration payload as received.
   */
  @Override
  public Observable<ResponseBody> registerClient(final RegisterClient payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager)
              throws Exception {
            return api.registerClient(payload);
          }
        });
  }

  /**
   * Same pattern as registerClient, with an ActivateClient payload passed through unchanged.
   */
  @Override
  public Observable<ResponseBody> activateClient(final ActivateClient payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager)
              throws Exception {
            return api.activateClient(payload);
          }
        });
  }

  /**
   * The password-reset request still waits for refreshIfNeeded before the api is called, as every
   * call here except signOut does.
   */
  @Override
  public Observable<ResponseBody> requestPasswordReset(final PasswordResetRequest payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager)
              throws Exception {
            return api.requestPasswordReset(payload);
          }
        });
  }

  /**
   * The confirmation payload carries whatever the caller built, since nothing is read or checked
   * before it is sent.
   */
  @Override
  public Observable<ResponseBody> confirmPasswordReset(final PasswordResetConfirmation payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager)
              throws Exception {
            return api.confirmPasswordReset(payload);
          }
        });
  }

  /**
   * batchSize is a primitive int passed through unchecked, so zero or negative values reach the
   * api as they are, and the result arrives as a list of event records rather than a raw body.
   */
  @Override
  public Observable<List<ClientEventData>> getClientEvents(final String clientKey, final String eventName, final String version, final int batchSize) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IClientAccountManager, ObservableSource<List<ClientEventData>>>() {
          @Override
          public ObservableSource<List<ClientEventData>> apply(IClientAccountManager iClientAccountManager)
              throws Exception {
            // the second and third arguments are passed to the api in swapped order
            return api.getClientEvents(clientKey, version, eventName, batchSize);
          }
        });
  }

  /**
   * Push registration goes through the same refresh-then-request chain, with the payload handed on
   * unchanged.
   */
  @Override
  public Observable<ResponseBody> registerForPush(final RegisterForPushRequest payload) {
    return refresher.refreshIfNeeded()
        .flatMap(new Function<IAuthAccountManager, ObservableSource<ResponseBody>>() {
          @Override
          public ObservableSource<ResponseBody> apply(IAuthAccountManager iAuthAccountManager)
              throws Exception {
            return api.registerForPush(payload);
          }
        });
  }
}
