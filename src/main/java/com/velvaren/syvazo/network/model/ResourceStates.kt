package com.velvaren.syvazo.network.model

/** A finished request's [data]. */
class SuccessResource<T>(data: T) : Resource<T>(isLoading = false, data = data)

/** A request still under way. */
class LoadingResource<T> : Resource<T>(isLoading = true)

/** A failed request, its throwable taken as the app's error. */
class ErrorResource<T>(error: Throwable) : Resource<T>(isLoading = false, error = error.asAppError())

/** A resource that holds neither data, an error nor loading, so it can't be mapped. */
class ResourceMappingFailedException : IllegalStateException("Resource holds no data, error or loading")
