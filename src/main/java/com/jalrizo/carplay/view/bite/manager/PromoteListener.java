/*
 * Turns promote dialog actions into view and cache updates, translating each one-based action
 * through ActionMap first.
 */
package com.jalrizo.carplay.view.bite.manager;

import com.jalrizo.carplay.promote.PromoteCache;

final class PromoteListener implements com.jalrizo.carplay.view.fragment.PromoteListener {
    final NavigationPresenter presenter;

    PromoteListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPromoteAction(int action, Object data) {
        // An action must lie between 1 and the number of PromoteAction values, or the array lookup
        // throws; unmapped actions fall to the default case and do nothing.
        switch (ActionMap.actionOrdinals[action - 1]) {
            case 1:
                this.presenter.getView().setPromoteVisible(true);
                return;
            case 2:
                PromoteCache.setShowPromote(true);
                this.presenter.getView().setPromoteVisible(false);
                return;
            case 3:
                // Here data must be a Boolean, and a value of true turns off later showings.
                PromoteCache.setShowPromote(!((Boolean) data).booleanValue());
                return;
            case 4:
                this.presenter.getView().reloadApps();
                return;
            default:
                return;
        }
    }
}
