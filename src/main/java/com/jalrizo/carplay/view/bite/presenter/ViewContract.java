/*
 * Empty marker interface for views driven by BaseRecyclerPresenter.
 */
package com.jalrizo.carplay.view.bite.presenter;

public interface ViewContract {
}
