/*
 * Declares a final class with no fields or methods in the res package.
 */
package com.jalrizo.res;

public final class ResourceIds {
}
