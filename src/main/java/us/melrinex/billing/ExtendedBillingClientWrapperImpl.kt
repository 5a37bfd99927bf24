/*
 * Subclasses BillingClientWrapperImpl unchanged; BillingModule hands it out as the
 * BillingClientWrapper.
 */
package us.melrinex.billing

import android.content.Context

class ExtendedBillingClientWrapperImpl(appContext: Context) :
    BillingClientWrapperImpl(appContext)
