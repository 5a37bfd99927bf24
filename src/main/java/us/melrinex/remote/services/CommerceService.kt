/*
 * Declares the Retrofit endpoints for discount codes and subscriptions. Each one returns an RxJava
 * Single of a full Response, so a non-2xx status does not fail the Single and callers must check
 * the status themselves.
 */
package us.melrinex.remote.services

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import us.melrinex.remote.model.DiscountCodeDetailsResponse
import us.melrinex.remote.model.SubscriptionDetailsResponse

/**
 * Retrofit service interface for commerce services.
 */
interface CommerceService {

  @GET("discount/{code}")
  fun getDiscountDetails(@Path("code") discountCode: String): Single<Response<DiscountCodeDetailsResponse>>

  /**
   * A POST that consumes the code; the reply is parsed as subscription details, the same type that
   * getSubscription returns.
   */
  @POST("discount/{code}/consume")
  fun consumeDiscountCode(@Path("code") discountCode: String): Single<Response<SubscriptionDetailsResponse>>

  @GET("subscription/{subscriptionId}")
  fun getSubscription(@Path("subscriptionId") subscriptionId: String): Single<Response<SubscriptionDetailsResponse>>
}
