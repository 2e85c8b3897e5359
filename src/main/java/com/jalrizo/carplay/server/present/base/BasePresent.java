/*
 * Base for presenters that hold one callback, typed by each subclass, which stays null until
 * setCallback is called.
 */
package com.jalrizo.carplay.server.present.base;

public abstract class BasePresent<T extends ICallback> {

    public T callback;

    public final void setCallback(T callback) {
        this.callback = callback;
    }
}
