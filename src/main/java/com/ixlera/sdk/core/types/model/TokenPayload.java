/*
 * Value object holding a token's string, its creation and expiry dates, realm, origin, uuid,
 * client id and optional custom id, all set once by the constructor and read through getters.
 */
package com.ixlera.sdk.core.types.model;

import androidx.annotation.Nullable;

import java.util.Date;

public class TokenPayload {

    private String tokenString;
    private Date expirationDate;
    private Date creationDate;
    private Token.TokenRLM rlm;
    private Token.TokenOrigin origin;
    private String uuid;
    @Nullable
    private String customId;
    private String clientId;

    /**
     * Mind the argument order: clientId comes before customId, the reverse of the field order.
     */
    public TokenPayload(String tokenString, Date expirationDate, Date creationDate, Token.TokenRLM rlm, Token.TokenOrigin origin, String uuid, String clientId, @Nullable String customId) {
        this.tokenString = tokenString;
        this.expirationDate = expirationDate;
        this.creationDate = creationDate;
        this.rlm = rlm;
        this.origin = origin;
        this.uuid = uuid;
        this.customId = customId;
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getCustomId() {
        return customId;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Token.TokenOrigin getOrigin() {
        return origin;
    }

    /**
     * Exposes the realm as its string code rather than the enum; a null rlm throws
     * NullPointerException here.
     */
    public String getRlm() {
        return rlm.getRlm();
    }

    public String getTokenString() {
        return tokenString;
    }

    public String getUuid() {
        return uuid;
    }
}
