/*
 * Bare exception with no message or cause; only its type tells callers what failed.
 */
package us.melrinex.data

class ReEncryptionFailedException : Exception()
