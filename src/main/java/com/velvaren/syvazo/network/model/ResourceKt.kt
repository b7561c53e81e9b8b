/*
 * Maps Throwables onto the app's error types and carries Resource streams through a mapper while
 * passing loading and error states along. Unknown-host and timeout failures become connection
 * errors, HTTP exceptions are sorted by status code, and NoSuchElementException becomes a
 * no-content error. mapResource and flatMapResource rebuild a stored AppError as a Throwable via
 * toThrowable so it can go back through Resource.error.
 */
@file:JvmName("ResourceKt")

package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.domain.error.MaintenanceBreakError
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.error.RangeNotSatisfiableError
import com.velvaren.syvazo.domain.error.TooManyRequestsError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.error.UpdateRequiredError
import io.reactivex.Observable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import retrofit2.HttpException

/**
 * The only public entry point to the private classification below.
 */
fun Throwable.asAppError() = toAppError()

private fun Throwable.toAppError() =
    when (this) {
        is UnknownHostException,
        is SocketTimeoutException -> NetworkConnectionError(error = this)
        is HttpException -> classifyHttpError(this)
        is NoSuchElementException -> NoContentError(this)
        else -> UnknownAppError(error = this)
    }

/**
 * Checks run in order, so a 503 or 403 whose body matches the maintenance page becomes
 * MaintenanceBreakError, while a 503 with any other body falls through to HttpError.
 */
private fun classifyHttpError(exception: HttpException): AppError =
    when {
        exception.isMaintenanceBreak() -> MaintenanceBreakError(exception)
        exception.isTooManyRequests() -> TooManyRequestsError(exception)
        exception.isUnprocessableEntity() -> UnprocessableEntityError(exception)
        exception.isUpdateRequired() -> UpdateRequiredError(exception)
        exception.isRangeNotSatisfiable() -> RangeNotSatisfiableError(exception)
        else -> HttpError(exception)
    }

private fun HttpException.isTooManyRequests() = code() == 429
/**
 * Both status codes qualify only when the body also matches.
 */
private fun HttpException.isMaintenanceBreak() = code() in setOf(503, 403) && isMaintenanceBody()
private fun HttpException.isUpdateRequired() = code() == 426
private fun HttpException.isUnprocessableEntity() = code() == 422
private fun HttpException.isRangeNotSatisfiable() = code() == 416

// The maintenance page is recognised by its meta description in the response body
private fun HttpException.isMaintenanceBody(): Boolean =
    response()?.errorBody()?.string()?.contains("""meta name="description" content="przerwa techniczna"""") == true

/**
 * Fields are checked data first, so a resource holding both data and an error maps as a success;
 * one with no data, no error and not loading throws ResourceMappingFailedException inside map,
 * which fails the stream.
 */
fun <T : Any, R> Observable<Resource<T>>.mapResource(mapper: (T) -> R): Observable<Resource<R>> =
    map {
        val data = it.data
        val error = it.error
        when {
            data != null -> Resource.success(mapper(data))
            // Resource.error takes a Throwable, so the AppError is converted back first.
            error != null -> Resource.error(error.toThrowable())
            it.isLoadingState() -> Resource.loading()
            else -> throw ResourceMappingFailedException()
        }
    }

/**
 * Unlike mapResource, the mapper returns a whole Observable of resources whose emissions flatMap
 * merges, so the mapper can emit its own loading and results after the upstream data.
 */
fun <T : Any, R> Observable<Resource<T>>.flatMapResource(mapper: (T) -> Observable<out Resource<R>>): Observable<Resource<R>> =
    flatMap {
        val data = it.data
        val error = it.error
        when {
            data != null -> mapper(data)
            // Error and loading become single-item Observables so every branch fits flatMap's
            // return type.
            error != null -> Observable.just(Resource.error<R>(error.toThrowable()))
            it.isLoadingState() -> Observable.just(Resource.loading<R>())
            else -> throw ResourceMappingFailedException()
        }
    }
