package us.melrinex.annotations;

/**
 * Marks a class that tests may subclass or mock.
 */
public @interface OpenForTesting {
}
