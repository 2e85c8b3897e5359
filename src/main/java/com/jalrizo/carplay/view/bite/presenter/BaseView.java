/*
 * Marker interface with no methods for views given to BaseItemPresenter.
 */
package com.jalrizo.carplay.view.bite.presenter;

public interface BaseView {
}
