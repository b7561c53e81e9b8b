/*
 * Turns a failed API call into one error record holding an ErrorType, an HTTP code and category,
 * the original throwable when there is one, and a parsed error body. One constructor classifies a
 * Throwable, and the other takes an unsuccessful Retrofit Response. For HTTP failures the raw
 * error body is read once and handed to parseErrorBody. That method tries the standard JSON shape
 * first and falls back to an array shape. Non-HTTP cases get UNKNOWN_CODE and the UNKNOWN
 * category.
 */
package com.ixlera.sdk.error;

import com.google.gson.Gson;
import com.ixlera.sdk.ApiClientFactory;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.client.model.NoTokenException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiError {
	public static final int UNKNOWN_CODE = -1;

	private final Throwable throwable;
	private final ErrorType errorType;
	private final int httpCode;
	private final HttpErrorCategory httpErrorCategory;
	private ApiErrorBody errorBody;
	/**
	 * Field initializers run before either constructor body, so parseErrorBody can use this during
	 * construction.
	 */
	private final Gson gson = ApiClientFactory.getInstance().getGson();

	public ApiError(@NonNull Throwable throwable) {
		this.throwable = throwable;

		// Host lookup, timeout and connect failures count as network errors; every branch must
		// assign all three final fields.
		if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
			this.errorType = ErrorType.NETWORK_ERROR;
			this.httpErrorCategory = HttpErrorCategory.UNKNOWN;
			this.httpCode = UNKNOWN_CODE;

		} else if (throwable instanceof HttpException) {
			HttpException httpException = (HttpException) throwable;
			this.errorType = ErrorType.HTTP_ERROR;
			this.httpErrorCategory = HttpErrorCategory.getHttpErrorCategory(httpException.code());
			this.httpCode = httpException.code();

			String errorString;
			try {
				// Reading the body string consumes it; any failure, including a null response or
				// body, leaves errorString null and errorBody unset.
				errorString = httpException.response().errorBody().string();
			} catch (Exception e) {
				errorString = null;
				Logger.logError("IxleraError", "Could not retrieve errorBody " + e.getMessage());
			}
			parseErrorBody(errorString);

		} else if (throwable instanceof NoTokenException) {
			this.errorType = ErrorType.NO_TOKEN;
			this.httpErrorCategory = HttpErrorCategory.UNKNOWN;
			this.httpCode = UNKNOWN_CODE;
		} else {
			this.errorType = ErrorType.UNKNOWN;
			this.httpErrorCategory = HttpErrorCategory.UNKNOWN;
			this.httpCode = UNKNOWN_CODE;
		}
	}

	/**
	 * throwable stays null here, so printStackTrace does nothing for errors built from a Response.
	 */
	public ApiError(Response response) {
		this.throwable = null;
		this.errorType = ErrorType.HTTP_ERROR;
		this.httpErrorCategory = HttpErrorCategory.getHttpErrorCategory(response.code());
		this.httpCode = response.code();

		String errorString;
		try {
			errorString = response.errorBody() != null ? response.errorBody().string() : null;
		} catch (Exception e) {
			errorString = null;
			Logger.logError("IxleraError", "Could not retrieve errorBody " + e.getMessage());
		}

		parseErrorBody(errorString);
	}

	@Nullable
	public ApiErrorBody getErrorBody() {
		return errorBody;
	}

	public ErrorType getErrorType() {
		return errorType;
	}

	public int getHttpCode() {
		return httpCode;
	}

	public HttpErrorCategory getHttpErrorCategory() {
		return httpErrorCategory;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public void printStackTrace() {
		if (throwable != null) {
			throwable.printStackTrace();
		}
	}

	/**
	 * Null or empty input leaves errorBody null; if both parses fail, the failure is only logged
	 * and errorBody stays null.
	 */
	private void parseErrorBody(String errorString) {
		if (errorString != null && !errorString.isEmpty()) {
			try {
				errorBody = gson.fromJson(errorString, ApiErrorBody.class);
			} catch (Exception e) {
				Logger.logWarning("IxleraError", "Could not parse standard error. Trying with array structure.");
				try {
					ApiErrorArrayBody apiErrorArrayBody = gson.fromJson(errorString, ApiErrorArrayBody.class);
					errorBody = toErrorBody(apiErrorArrayBody);
				} catch (Exception ex) {
					Logger.logError("IxleraError", "Could not parse error: " + ex.getMessage());
				}
			}
		}
	}

	/**
	 * Converts array body to regular ApiErrorBody. Only the message is copied.
	 */
	private ApiErrorBody toErrorBody(ApiErrorArrayBody errorBody) {
		ApiErrorBody apiErrorBody = new ApiErrorBody();
		if (errorBody.getMessage() != null) {
			apiErrorBody.setMessage(errorBody.getMessage());
		}
		return apiErrorBody;
	}

}
