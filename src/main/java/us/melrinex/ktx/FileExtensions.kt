/*
 * Deletes the matching files directly inside a directory; a null receiver or a non-directory does
 * nothing.
 */
package us.melrinex.ktx

import java.io.File

fun File?.deleteFilesWithExtension(extension: String, ignoreCase: Boolean) {
   if (this != null && isDirectory) {
      listFiles()?.filter {
         // For example, with ignoreCase true, "photo.JPG" matches extension "jpg".
         if (ignoreCase) {
            it.extension.lowercase() == extension.lowercase()
         } else {
            it.extension == extension
         }
      }?.map {
         it?.delete()
      }
   }
}
