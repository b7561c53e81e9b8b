package com.ixlera.sdk.client;

import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.client.model.AuthConditions;
import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.UpdateAccountBasicInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.client.model.client.ClientEventsQuery;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.listener.OnClientStateChangeListener;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.enums.ClientSignOutMode;
import com.ixlera.sdk.core.types.model.InitializationConfig;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.model.TokenPayload;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * Client API
 */
public abstract class Client {

    /**
     * Set only by init and never reset in this class. Every other method dereferences it, so
     * calling any of them before init throws a NullPointerException.
     */
    private static ClientManager service;

    /**
     * Change Api Key for current session
     *
     * @param apiKey new Api Key
     */
    public static void changeApiKey(@NonNull String apiKey) {
        // Builds a fresh config with an explicitly null salt. The two-argument overload instead
        // passes the caller's config through unchanged.
        InitializationConfig initializationConfig = new InitializationConfig();
        initializationConfig.setSalt(null);
        service.initialize(apiKey, initializationConfig);
    }

    /**
     * @see Client#regenerateUuid(String)
     *
     * @return true if uuid has been regenerated
     **/
    public static boolean regenerateUuid() {
        // Delegates with null, so no personalised uuid is handed to the service.
        return regenerateUuid(null);
    }

    /**
     * Register to receive notifications
     *
     * @param registrationId push registration id
     * @return Api invocation handler
     */
    public static IApiCall registerForPush(@NonNull String registrationId, boolean isRegistered) {
        return service.registerForPush(registrationId, isRegistered);
    }

    /**
     * Signs out Ixlera Client.
     **/
    public static void signOut() {
        // Only records USER_SIGN_OUT as the end reason and returns no call handle. The overload
        // taking ClientSignOutMode returns one.
        service.setSignOutReason(ClientSessionEndReason.USER_SIGN_OUT);
    }

    /**
     * Resets anonymous token and generated uuid
     * Returns true when new authentication token and uuid has been generated
     * Returns false when nothing has been changed
     *
     * @param newPersonalizedUuid new uuid to be used, may be null
     **/
    public static boolean regenerateUuid(String newPersonalizedUuid) {
        // The client id is reset only when the session is not signed in. A signed-in session is
        // left as it is and false is returned without calling the service.
        if (!isSignedIn()) {
            service.resetClientId(newPersonalizedUuid);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @see Client#registerForPush(String, boolean)
     *
     * @return Api invocation handler
     */
    public static IApiCall registerForPush(@NonNull String registrationId) {
        // Passes null for isRegistered, while the two-argument overload always passes a definite
        // boolean.
        return service.registerForPush(registrationId, null);
    }

    /**
     * Signs out Ixlera Client with the given mode.
     *
     * @return Api invocation handler
     */
    public static IApiCall signOut(ClientSignOutMode clientSignOutMode, Boolean authenticateAnonymously) {
        // authenticateAnonymously is a boxed Boolean and is passed through as given, so null
        // reaches the service.
        return service.signOutWithMode(clientSignOutMode, authenticateAnonymously);
    }

    /**
     * Change Api Key for current session and changes Salt Key
     *
     * @param apiKey new Api Key
     */
    public static void changeApiKey(@NonNull String apiKey, InitializationConfig initializationConfig) {
        // The salt comes from initializationConfig exactly as the caller supplied it.
        service.initialize(apiKey, initializationConfig);
    }

    /**
     * Get Salt parameter
     *
     * @return salt parameter
     */
    private static String getSalt() {
        // The salt for authenticate, authenticateConditionally, signIn, signInConditionally and
        // requestEmailChange is whatever DeviceUtils.getAndroidId() returns. It is read fresh on
        // each of those calls.
        return DeviceUtils.getAndroidId();
    }

    /**
     * Synchronize {@link Agreements}, basic information,
     * {@link Attributes Attributes} and authenticate Ixlera Client. Method change session to authenticated.
     *
     * @param loginValue login value
     * @param provider   identity provider
     * @param agreements can be null
     * @param attributes can be null
     * @param password   optional, can be null
     * @return Api invocation handler
     */
    public static IApiCall authenticate(@NonNull String loginValue,
                                        @NonNull ClientIdentityProvider provider,
                                        @Nullable Agreements agreements,
                                        @Nullable Attributes attributes,
                                        @Nullable String password) {
        return service.signUpWithProvider(loginValue, provider, getSalt(), agreements, attributes, password);
    }

    /**
     * Synchronize {@link Agreements}, basic information,
     * {@link Attributes Attributes} and authenticate Ixlera Client. Method change session to authenticated.
     *
     * @param loginValue login value
     * @param provider   identity provider
     * @param agreements can be null
     * @param attributes can be null
     * @param password   optional, can be null
     * @return Api invocation handler, use {@link AuthConditions} to read its response
     */
    public static IDataApiCall<AuthConditions> authenticateConditionally(@NonNull String loginValue,
                                                                         @NonNull ClientIdentityProvider provider,
                                                                         @Nullable Agreements agreements,
                                                                         @Nullable Attributes attributes,
                                                                         @Nullable String password) {
        return service.signInWithProvider(loginValue, provider, getSalt(), agreements, attributes, password);
    }

    /**
     * Authenticate Ixlera Client with simple auth token payload
     * Method change session to authenticated.
     *
     * @param tokenPayload token payload
     * @return Api invocation handler
     */
    public static IApiCall authenticateWithTokenPayload(TokenPayload tokenPayload,
                                                        @NonNull String password) {
        return service.signInWithToken(tokenPayload, password);
    }

    /**
     * To change Ixlera Client accounts password for current session.
     *
     * @param currentPassword Client's current password
     * @param newPassword     Client's password to be changed to
     * @return Api invocation handler
     */
    public static IApiCall changePassword(@NonNull String currentPassword, @NonNull String newPassword) {
        return service.changePassword(currentPassword, newPassword);
    }

    /**
     * Confirm client's account activation.
     *
     * @param activationCode activation code
     * @return Api invocation handler
     */
    public static IApiCall confirmAccountActivation(String activationCode) {
        return service.confirmClient(activationCode);
    }

    /**
     * Confirm client's account activation with a pin code.
     *
     * @param clientId           email or phone
     * @param code               pin code
     * @return Api invocation handler
     */
    public static IApiCall confirmAccountActivationByPin(String clientId, String code) {
        return service.confirmClientPin(clientId, code);
    }

    /**
     * Confirm client's e-mail change.
     *
     * @param code           confirmation code
     * @param discardChanges set to true to discard changes of e-mail address
     * @return Api invocation handler
     */
    public static IApiCall confirmEmailChange(String code, boolean discardChanges) {
        return service.confirmEmailChange(code, discardChanges);
    }

    /**
     * To change Ixlera Client account password by changing forgotten password.
     *
     * @return Api invocation handler
     */
    public static IApiCall confirmPasswordReset(@NonNull PasswordResetConfirmation passwordResetConfirmation) {
        return service.confirmPasswordReset(passwordResetConfirmation);
    }

    /**
     * Confirm change of client's phone number.
     *
     * @param pinCode               phone verification code
     * @param phoneNumber           new client's phone number
     * @param generatePushMessage   can be null
     * @return Api invocation handler
     */
    public static IApiCall confirmPhoneUpdate(String pinCode, String phoneNumber, @Nullable Boolean generatePushMessage) {
        return service.confirmPhoneUpdate(pinCode, phoneNumber, generatePushMessage);
    }

    /**
     * To delete Ixlera Client account.
     *
     * @param password              confirms password
     * @return Api invocation handler
     */
    public static IApiCall deleteAccount(String password, ClientIdentityProvider provider, @Nullable String generatePushMessage) {
        return service.deleteAccount(password, provider, generatePushMessage);
    }

    /**
     * Remove client data and token from store
     * The session is reset for any endpoints that require authentication.
     **/
    public static void destroySession(){
        // Unlike signOut(), this calls service.signOut directly with SESSION_DESTROYED instead of
        // going through setSignOutReason.
        service.signOut(ClientSessionEndReason.SESSION_DESTROYED);
    }

    /**
     * To read Ixlera Client account information for current session.
     *
     * @return Api invocation handler, use {@link GetAccountInformation GetAccountInformation} to read its response
     */
    public static IDataApiCall<GetAccountInformation> getAccount() {
        return service.getAccountInformation();
    }

    /**
     * To read Client related events.
     *
     * @param clientEventsQuery query object
     * @return Api invocation handler, use {@link ClientEventData ClientEventData} to read its response
     */
    public static IDataApiCall<List<ClientEventData>> getEvents(ClientEventsQuery clientEventsQuery) {
        return service.getClientEvents(clientEventsQuery);
    }

    /**
     * TOKEN
     */

    /**
     * To get Ixlera authentication token.
     *
     * @return Api invocation handler
     */
    @Deprecated
    public static IDataApiCall<Token> getToken() {
        // retrieveToken calls the same service.getToken and carries no deprecation.
        return service.fetchToken();
    }

    /**
     * To read Ixlera Client context uuid for current session.
     *
     * @return uuid - uuid for current session
     */
    public static String getUuid() {
        return service.getUuid();
    }

    /**
     * Generate uuid for authentication
     *
     * @return uuid - uuid for authentication
     */
    public static String getUuidForAuthentication(@NonNull String clientId) {
        // Returns the value from generateUuid for clientId. Nothing is stored by this method.
        return service.getUuidForAuthId(clientId);
    }

    /**
     * SERVICE STATE
     */

    /**
     * First method in SDK to be called. Can be called only once.
     *
     * @param integrationId listener for push registration
     */
    public static void init(OnRegisterForPushListener integrationId) {
        // ExceptionInInitializerError is an Error, not an Exception, so a catch (Exception) block
        // will not intercept a repeated call.
        if (service != null)
            throw new ExceptionInInitializerError("Init method can be called only once");
        else
            service = new ClientManager(integrationId);
    }

    /**
     * Returns true if the session is authenticated.
     */
    public static boolean isSignedIn() {
        return service.isSignedIn();
    }

    /**
     * Reports service.isSessionActive(). recognizeAnonymous combines it with isSignedIn.
     */
    public static boolean isSignedInViaSimpleAuthentication() {
        return service.isSessionActive();
    }

    // Skipped when the client is signed in via simple authentication
    public static void recognizeAnonymous(@Nullable String clientIdType, @Nullable String clientId, @NonNull HashMap<String, Object> anonymousProperties) {
        // The call is skipped only when both checks hold. A session signed in some other way, and
        // any session that is not signed in, still reaches the service.
        if ((isSignedIn() && isSignedInViaSimpleAuthentication())) {
            return;
        }
        service.recognizeAnonymous(clientIdType, clientId, anonymousProperties);
    }

    /**
     * Refreshes Client's auth token.
     *
     * @return Api invocation handler
     */
    public static IApiCall refreshToken() {
        // Refreshing goes through service.getAuthToken.
        return service.getAuthToken();
    }

    /**
     * Register a new Ixlera client.
     *
     * @param params client's registration data
     * @return Api invocation handler
     */
    public static IApiCall registerAccount(@NonNull RegisterClient params) {
        return service.registerClient(params);
    }

    /**
     * Remove action call to listener for state change
     **/
    public static void removeClientStateChangeListener() {
        service.clearStateListener();
    }

    /**
     * Request account activation for the given email address.
     *
     * @param email email address of the account
     * @return Api invocation handler
     */
    public static IApiCall requestAccountActivation(String email) {
        // The email is wrapped in an ActivateClient before being passed on.
        return service.activateClient(new ActivateClient(email));
    }

    /**
     * Request account activation with a pin code.
     *
     * @param phoneNumber client identifier
     * @return Api invocation handler
     */
    public static IApiCall requestAccountActivationByPin(String phoneNumber) {
        // Delegates to fetchClientWithAuth with the phone number.
        return service.fetchClientWithAuth(phoneNumber);
    }

    /**
     * Request change of client's e-mail address.
     *
     * @param password   client's password
     * @param email      new e-mail address
     * @param eventLabel can be null
     * @return Api invocation handler
     */
    public static IApiCall requestEmailChange(String password, String email, @Nullable String eventLabel, @Nullable String generatePushMessage) {
        // The current session uuid and the salt are both read at call time. A uuid regenerated
        // earlier with regenerateUuid is therefore the one sent.
        return service.changeEmail(password, email, getUuid(), getSalt(), eventLabel, generatePushMessage);
    }

    /**
     * Request reset of a forgotten password.
     *
     * @param passwordResetRequest password reset request
     * @return Api invocation handler
     */
    public static IApiCall requestPasswordReset(@NonNull PasswordResetRequest passwordResetRequest) {
        return service.requestPasswordReset(passwordResetRequest);
    }

    /**
     * Request change of client's phone number.
     *
     * @param accountPhoneNumber new phone number
     * @return Api invocation handler
     */
    public static IApiCall requestPhoneUpdate(String accountPhoneNumber) {
        // Delegates to fetchClient with the new phone number.
        return service.fetchClient(accountPhoneNumber);
    }

    /**
     * Same call as the deprecated getToken.
     */
    public static IDataApiCall<Token> retrieveToken() {
        return service.fetchToken();
    }

    /**
     * Sets listener notified about client session state changes
     **/
    public static void setOnClientStateChangeListener(OnClientStateChangeListener onClientStateChangeListener) {
        service.setStateListener(onClientStateChangeListener);
    }

    /**
     * Log in Ixlera Client
     *
     * @param loginMail login value
     * @param password  Client's password
     * @return Api invocation handler
     */
    public static IApiCall signIn(@NonNull String loginMail, @NonNull String password) {
        return service.signUp(loginMail, password, getSalt());
    }

    /**
     * Log in Ixlera Client
     *
     * @param loginMail login value
     * @param password  Client's password
     * @return Api invocation handler, use {@link AuthConditions} to read its response
     */
    public static IDataApiCall<AuthConditions> signInConditionally(@NonNull String loginMail, @NonNull String password) {
        return service.signIn(loginMail, password, getSalt());
    }

    /**
     * Authenticate Ixlera Client with simple auth token
     * Method change session to authenticated.
     *
     * @param clientData        client data object
     * @param authorizationCode authorization code
     * @return Api invocation handler
     */
    public static IApiCall simpleAuthentication(ClientData clientData, String authorizationCode) {
        return service.signIn(clientData, authorizationCode);
    }

    /**
     * Update Ixlera Client information.
     *
     * @param account account information
     * @return Api invocation handler
     */
    public static IApiCall updateAccount(@NonNull UpdateAccountInformation account) {
        return service.updateAccountInformation(account);
    }

    /**
     * Update Ixlera Client basic information.
     *
     * @param account account information
     * @return Api invocation handler
     */
    public static IApiCall updateAccountBasicInformation(@NonNull UpdateAccountBasicInformation account) {
        return service.updateAccountBasicInformation(account);
    }
}
