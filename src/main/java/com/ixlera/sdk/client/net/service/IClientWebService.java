package com.ixlera.sdk.client.net.service;

import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * The interface Client web service.
 */
public interface IClientWebService {

  /**
   * Sign out.
   *
   * @param clientKey the client key
   * @return the observable
   */
  Observable<ResponseBody> signOut(String clientKey);

  /**
   * Change email.
   *
   * @param payload the payload
   * @return the observable
   */
  Observable<ResponseBody> changeEmail(EmailChangeRequestBody payload);

  /**
   * Confirm email change.
   *
   * @param code           the code
   * @param identityUpdate the identity update
   * @return the observable
   */
  Observable<ResponseBody> confirmEmailChange(String code, boolean identityUpdate);

  /**
   * Change password.
   *
   * @param oldPassword the old password
   * @param newPassword the new password
   * @param clientKey   the client key
   * @return the observable
   */
  Observable<ResponseBody> changePassword(String oldPassword, String newPassword, String clientKey);

  /**
   * Request pin.
   *
   * @param idType  the id type
   * @param phone   the phone
   * @param channel the channel
   * @return the observable
   */
  Observable<ResponseBody> requestPin(String idType, String phone, String channel);

  /**
   * Request phone update.
   *
   * @param idType the id type
   * @param phone  the phone
   * @return the observable
   */
  Observable<ResponseBody> requestPhoneUpdate(String idType, String phone);

  /**
   * Confirm phone update.
   *
   * @param phone              the phone
   * @param code               the code
   * @param verificationMethod the verification method
   * @param updateIdentity     the update identity
   * @return the observable
   */
  Observable<ResponseBody> confirmPhoneUpdate(String phone, String code, String verificationMethod, Boolean updateIdentity);

  /**
   * Confirm pin.
   *
   * @param idType         the id type
   * @param phone          the phone
   * @param pin            the pin
   * @param updateIdentity the update identity
   * @return the observable
   */
  Observable<ResponseBody> confirmPin(String idType, String phone, String pin, String updateIdentity);

  /**
   * Activate client.
   *
   * @param payload the payload
   * @return the observable
   */
  Observable<ResponseBody> activateClient(ActivateClient payload);

  /**
   * Get client events.
   *
   * @param clientKey the client key
   * @param eventName the event name
   * @param version   the version
   * @param batchSize the batch size
   * @return the observable
   */
  Observable<List<ClientEventData>> getClientEvents(String clientKey, String eventName, String version, int batchSize);

  /**
   * Request facebook email change.
   *
   * @param email              the email
   * @param verificationMethod the verification method
   * @param verificationValue  the verification value
   * @return the observable
   */
  Observable<ResponseBody> requestFacebookEmailChange(String email, String verificationMethod, String verificationValue);

  /**
   * Sync the client information with the server.
   *
   * @param payload the account information
   * @return Response
   */
  Observable<ResponseBody> updateAccountInformation(UpdateAccountInformation payload);

  /**
   * Sync the client information with the server.
   *
   * @param payload the basic account information
   * @return Response
   */
  Observable<ResponseBody> updateAccountBasicInformation(UpdateAccountBasicInformation payload);

  /**
   * Request password reset response body.
   *
   * @param payload the payload
   * @return the response body
   */
  Observable<ResponseBody> requestPasswordReset(PasswordResetRequest payload);

  /**
   * Confirm password reset response body.
   *
   * @param payload the payload
   * @return the response body
   */
  Observable<ResponseBody> confirmPasswordReset(PasswordResetConfirmation payload);

  /**
   * Get the client's account information from the server.
   *
   * @return Response
   */
  Observable<GetAccountInformation> getAccountInformation();

  /**
   * Request email change.
   *
   * @return Response
   */
  Observable<ResponseBody> requestEmailChange(String clientId, String newEmail, String verificationMethod, String verificationValue);

  /**
   * Delete account by facebook.
   *
   * @param clientId           the client id
   * @param accessToken        the access token
   * @param verificationMethod the verification method
   * @return the observable
   */
  Observable<ResponseBody> deleteAccountByFacebook(String clientId, String accessToken, String verificationMethod);

  /**
   * Delete account by o auth.
   *
   * @param oauthId            the oauth id
   * @param oauthAccessToken   the oauth access token
   * @param verificationMethod the verification method
   * @return the observable
   */
  Observable<ResponseBody> deleteAccountByOAuth(String oauthId, String oauthAccessToken, String verificationMethod);

  /**
   * Register client.
   *
   * @param payload the payload
   * @return the observable
   */
  Observable<ResponseBody> registerClient(RegisterClient payload);

  /**
   * Register for push.
   *
   * @param payload the payload
   * @return the observable
   */
  Observable<ResponseBody> registerForPush(RegisterForPushRequest payload);

  /**
   * Confirm client.
   *
   * @param clientKey the client key
   * @return the observable
   */
  Observable<ResponseBody> confirmClient(String clientKey);

  /**
   * Delete client.
   *
   * @param clientKey the client key
   * @return the observable
   */
  Observable<ResponseBody> deleteClient(String clientKey);

  /**
   * Delete account.
   *
   * @return the observable
   */
  Observable<ResponseBody> deleteAccount(DeleteAccountRequestBody payload);



}
