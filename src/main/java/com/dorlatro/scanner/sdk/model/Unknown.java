package com.dorlatro.scanner.sdk.model;

/**
 * Empty value object containing no properties. This class is returned when no known document was detected.
 */
public class Unknown {}
