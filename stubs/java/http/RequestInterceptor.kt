// OkHttp's Interceptor under the name the app's DI lists its interceptors as.
package http

typealias RequestInterceptor = okhttp3.Interceptor
