package us.melrinex.ktx

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

fun String?.isNullOrBlank(): Boolean = this == null || isBlank()
fun String?.isNotBlank(): Boolean = !isNullOrBlank()

/**
 * Takes a SHA-256 hash of string and encodes it in URL-safe Base 64
 */
fun String.sha256Base64(): String {
   return try {
      val digest = MessageDigest.getInstance("SHA-256")
      val hash = digest.digest(this.toByteArray(StandardCharsets.UTF_8))
      // URL_SAFE alone keeps '=' padding and wraps with a trailing newline: 32 digest bytes give
      // 44 characters plus a newline.
      Base64.encodeToString(hash, Base64.URL_SAFE)
   } catch (e: Exception) {
      throw RuntimeException(e)
   }
}
