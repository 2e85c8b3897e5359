/*
 * Declares a final class with no fields or methods in the carplay package.
 */
package com.jalrizo.carplay;

public final class ResourceFlags {
}
