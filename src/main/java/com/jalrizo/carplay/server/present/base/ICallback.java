/*
 * Empty marker type that bounds the callback parameter of BasePresent.
 */
package com.jalrizo.carplay.server.present.base;

public interface ICallback {
}
