/*
 * Checks and deletes files by path through java.io.File, returning booleans instead of throwing.
 */
package us.melrinex.data

import java.io.File

class FileManager {
  fun fileExists(filePath: String): Boolean {
    return File(filePath).exists()
  }

  fun deleteFile(filePath: String): Boolean {
    return File(filePath).delete()
  }
}
