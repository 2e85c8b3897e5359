/*
 * Holds two array resource ids, with the music id one past the maps id.
 */
package com.jalrizo.res;

public final class ArrayIds {

    public static final int DEFAULT_MAPS               = 0x7f070000;

    public static final int DEFAULT_MUSIC              = DEFAULT_MAPS + 1;
}
