/*
 * Gson-mapped error payload whose SerializedName keys match the JSON fields, with the errors array
 * mapped to a list of ApiErrorCause. ApiError fills it either straight from JSON or, for the array
 * form, by setting only the message.
 */
package com.ixlera.sdk.error;

import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiErrorBody implements Serializable {

	@SerializedName("errorCode")
	private String errorCode;
	@SerializedName("message")
	private String message;
	@SerializedName("status")
	private int status;
	@SerializedName("error")
	private String error;
	@SerializedName("path")
	private String path;
	@SerializedName("errors")
	private List<ApiErrorCause> errorCauses;

	@Nullable
	public String getError() {
		return error;
	}

	@NonNull
	public List<ApiErrorCause> getErrorCauses() {
		// A missing errors array yields a new empty list that is not stored, so adding to it does
		// not change this body.
		if (errorCauses == null) {
			return new ArrayList<>();
		}
		return errorCauses;
	}

	@Nullable
	public String getErrorCode() {
		return errorCode;
	}

	@Nullable
	public String getMessage() {
		return message;
	}

	@Nullable
	public String getPath() {
		return path;
	}

	@Nullable
	public int getStatus() {
		return status;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setErrorCauses(List<ApiErrorCause> errorCauses) {
		this.errorCauses = errorCauses;
	}

	/**
	 * Writes the errorCode field that getErrorCode returns.
	 */
	public void setInternalErrorCode(String internalErrorCode) {
		this.errorCode = internalErrorCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
