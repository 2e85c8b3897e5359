/*
 * Declares an empty final class with no members.
 */
package com.jalrizo.carplay.server.util;

public final class ServerConstants {


}
