/*
 * Wraps CommerceService calls for discount codes and subscriptions, turning each Retrofit Response
 * into its body. Every public fetch method maps the service's Single through an unwrap method. On
 * a 2xx response the unwrap method returns the body; otherwise it calls throwRemoteError, and the
 * exception surfaces as an error on the returned Single.
 */
package us.melrinex.remote;

import io.reactivex.Single;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

import us.melrinex.remote.model.DiscountCodeDetailsResponse;
import us.melrinex.remote.model.SubscriptionDetailsResponse;
import us.melrinex.remote.services.CommerceService;

public class RemoteManager {

    private final CommerceService commerceService;

    @Inject
    public RemoteManager(final CommerceService commerceService) {
        this.commerceService = commerceService;
    }

    /**
     * Always throws. It reads the error body text when present and otherwise falls back to the
     * Response's toString. That text becomes the cause of an IllegalStateException whose message
     * carries the status code, e.g. "Remote error: 404". The IOException can come from reading the
     * error body.
     */
    private void throwRemoteError(final Response response) throws IOException {
        String errorBody;
        if (response.errorBody() != null) {
            errorBody = response.errorBody().string();
        } else {
            errorBody = response.toString();
        }
        throw new IllegalStateException(
                String.format("Remote error: %s", response.code()),
                new Throwable(errorBody));
    }

    // -----------------------------------
    // Discount Code
    // -----------------------------------

    public Single<DiscountCodeDetailsResponse> fetchDiscountCodeDetails(final String discountCode) {
        // Each subscription to the returned Single makes a new request; the mapping runs only once
        // that request completes.
        return commerceService.getDiscountDetails(discountCode)
                .map(this::unwrapDiscountCodeDetails);
    }

    private DiscountCodeDetailsResponse unwrapDiscountCodeDetails(
            final Response<DiscountCodeDetailsResponse> response) throws IOException {
        if (!response.isSuccessful()) {
            throwRemoteError(response);
        }

        // RxJava's map does not accept a null result, so a successful response with no body ends
        // the Single with a NullPointerException.
        return response.body();
    }

    // -----------------------------------
    // Subscription Discount Code
    // -----------------------------------

    public Single<SubscriptionDetailsResponse> fetchSubscriptionDetails( String discountCode ) {
        // Follows the same unwrap rule as the discount lookup, but goes through the service's
        // consumeDiscountCode endpoint.
        return commerceService.consumeDiscountCode( discountCode )
                .map( this::unwrapSubscriptionDetails );
    }

    private SubscriptionDetailsResponse unwrapSubscriptionDetails( final Response<SubscriptionDetailsResponse>
                                                                           response ) throws IOException {
        if ( !response.isSuccessful() ) throwRemoteError( response );
        return response.body();
    }

    // -----------------------------------
    // Subscription Summary
    // -----------------------------------

    public Single<SubscriptionDetailsResponse> fetchSubscriptionSummary( final String id ) {
        // Fetches by subscription id and applies the same success-or-throw rule.
        return commerceService.getSubscription( id )
                .map( this::unwrapSubscriptionSummary );
    }

    private SubscriptionDetailsResponse unwrapSubscriptionSummary(final Response<SubscriptionDetailsResponse> 
                                                                              response) throws IOException {
        if ( !response.isSuccessful() ) throwRemoteError( response );
        return response.body();
    }
}
