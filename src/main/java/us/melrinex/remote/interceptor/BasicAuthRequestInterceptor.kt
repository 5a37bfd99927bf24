/*
 * Rewrites each outgoing OkHttp request to carry fixed credentials, the UserAgent string and a
 * device id before the request moves on down the chain.
 */
package us.melrinex.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import us.melrinex.remote.UserAgent

/**
 * Adds authorization, user agent and device id headers to requests.
 */
class BasicAuthRequestInterceptor(
  private val credentials: String,
  private val userAgent: UserAgent,
  private val deviceUuid: String
) : Interceptor {
  /**
   * header() replaces any value already set under these names, and the user agent is rebuilt for
   * each request, so a change in purchase state shows up on the next call.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    return chain.proceed(
      request.newBuilder()
        .header(
          "Authorization",
          credentials
        )
        .header(
          "User-Agent",
          userAgent.userAgent()
        )
        .header(
          "x-device-id",
          deviceUuid
        ).build()
    )
  }
}
