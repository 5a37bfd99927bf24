package us.melrinex.util

// Returns true if any of the given objects is null
fun anyNull(vararg objects: Any?): Boolean {
    // Returns false when called with no arguments.
    return objects.any { it == null }
}
