/*
 * Builds the User-Agent string from app and device details, then appends a tier tag that depends
 * on whether the validator reports a purchased SKU.
 */
package us.melrinex.remote

import com.dorlatro.mpc.sdk.core.backend.UserAgentProvider

import us.melrinex.data.MpPlusValidator

class UserAgent(
  private val packageName: String,
  private val versionName: String,
  private val androidApiLevel: Int,
  private val deviceManufacturer: String,
  private val deviceModel: String,
  private val validator: MpPlusValidator
) : UserAgentProvider {
  /**
   * The tag is recomputed on every call, so a later purchase changes it. For example, with no
   * purchase this gives pkg/1.2(Android 30; Maker Model) mplite.
   */
  override fun userAgent() = "$packageName/$versionName(Android $androidApiLevel; $deviceManufacturer $deviceModel) ${
  when (validator.hasPurchasedSku()) {
    true -> "mpplus"
    false -> "mplite"
  }
  }"
}
