/*
 * Declares a final class that contains no members of its own.
 */
package com.mitara;

public final class ResourceRoot {
}
