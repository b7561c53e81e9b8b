/*
 * Holds an issued token: the raw JWT string, its expiry as a Unix time, and the realm and origin
 * kept as their string codes. Instances come only from the two createToken factories, which differ
 * just in whether clientId is set. Getters turn the stored codes back into TokenRLM and
 * TokenOrigin by matching each constant's string. retrieveCustomIdFromJWT reads customId from the
 * JWT payload instead of from the stored field.
 */
package com.ixlera.sdk.core.types.model;

import android.util.Base64;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Token {

	private long expirationUnixTime;
	private String origin;
	private String rawJwt;
	private String rlm;

	private String customId;
	private String signKey;
	private String clientId;

	/**
	 * A null origin is stored as the UNKNOWN code, so getOrigin does not see a null code for it;
	 * clientId is left null by this overload.
	 */
	public static Token createToken(String rawJwt, long expirationUnixTime, String rlm, String origin, String customId) {
		Token token = new Token();
		token.rawJwt = rawJwt;
		token.expirationUnixTime = expirationUnixTime;
		token.rlm = rlm;
		token.origin = origin == null ? TokenOrigin.getValue(TokenOrigin.UNKNOWN) : origin;
		token.customId = customId;
		return token;
	}

	public static Token createToken(String rawJwt, long expirationUnixTime, String rlm, String origin, String customId, String clientId) {
		Token token = new Token();
		token.rawJwt = rawJwt;
		token.expirationUnixTime = expirationUnixTime;
		token.rlm = rlm;
		token.origin = origin == null ? TokenOrigin.getValue(TokenOrigin.UNKNOWN) : origin;
		token.customId = customId;
		token.clientId = clientId;
		return token;
	}

	/**
	 * Splits the JWT on dots, decodes the second segment with URL-safe Base64 and parses that text
	 * as a JSON object.
	 */
	private static JSONObject parseJwtPayload(String jwt) throws JSONException {
		String[] split = jwt.split("\\.");

		String header = split[0];
		String data = split[1];
		String signature = split[2];

		String decodedHeader = new String(Base64.decode(header, Base64.URL_SAFE));

		String decodedData = new String(Base64.decode(data, Base64.URL_SAFE));

		return new JSONObject(decodedData);
	}

	public String getCustomId() {
		return customId;
	}

	/**
	 * Returns null if the stored code matches no TokenOrigin constant.
	 */
	public TokenOrigin getOrigin() {
		return TokenOrigin.getOrigin(origin);
	}

	public String getRawJwt() {
		return rawJwt;
	}

	public TokenRLM getTokenRLM() {
		return TokenRLM.getRlm(rlm);
	}

	public String getSignKey() {
		return signKey;
	}

	public String getClientId() {
		return clientId;
	}

	/**
	 * Returns null when the payload has no customId key or is not valid JSON, because the
	 * JSONException is caught and dropped.
	 */
	public String retrieveCustomIdFromJWT() {
		String customId = null;

		try {
			JSONObject jsonObject = parseJwtPayload(rawJwt);
			customId = jsonObject.getString("customId");
		} catch (JSONException e) {
		}

		return customId;
	}

	public long getExpirationUnixTime() {
		return expirationUnixTime;
	}

	public enum TokenRLM {
		ANONYMOUS("anonymous_client"),
		CLIENT("client"),
		INCOGNITO_CLIENT("incognito_client");

		private final String value;

		TokenRLM(String value) {
			this.value = value;
		}

		public String getRlm() {
			return value;
		}

		/**
		 * Linear search comparing each constant's code with equals; a null or unknown name, such
		 * as "client " with a trailing space, gives null.
		 */
		@Nullable
		public static TokenRLM getRlm(String name) {
			TokenRLM[] values = values();
			for (TokenRLM rlm : values) {
				if (rlm.getRlm().equals(name)) return rlm;
			}
			return null;
		}
	}

	public enum TokenOrigin {
		IXLERA("IXLERA"),
		FACEBOOK("FACEBOOK"),
		OAUTH("OAUTH"),
		GOOGLE("GOOGLE"),
		SIMPLE_AUTH("SIMPLE_AUTH"),
		ANONYMOUS("ANONYMOUS"),
		INCOGNITO("INCOGNITO"),
		UNKNOWN("UNKNOWN");

		private final String value;

		TokenOrigin(String value) {
			this.value = value;
		}

		public String getOrigin() {
			return value;
		}

		public static String getValue(TokenOrigin tokenOrigin) {
			return tokenOrigin.value;
		}

		/**
		 * Matches case-sensitively, so "unknown" returns null rather than UNKNOWN.
		 */
		@Nullable
		public static TokenOrigin getOrigin(String name) {
			TokenOrigin[] values = values();
			for (TokenOrigin origin : values) {
				if (origin.getOrigin().equals(name)) return origin;
			}
			return null;
		}
	}
}
