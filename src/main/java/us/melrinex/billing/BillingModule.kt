/*
 * Supplies the app-wide BillingClientWrapper as a singleton, built as
 * ExtendedBillingClientWrapperImpl on the application Context.
 */
package us.melrinex.billing

import android.content.Context
import javax.inject.Singleton
import us.melrinex.annotations.ApplicationContext

class BillingModule {
  @Singleton
  fun provideBillingClientWrapper(@ApplicationContext appContext: Context):
      BillingClientWrapper = ExtendedBillingClientWrapperImpl(appContext)
}
