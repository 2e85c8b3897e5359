/*
 * Lookup table from each PromoteAction value, used as a one-based index, to the small case number
 * that PromoteListener switches on.
 */
package com.jalrizo.carplay.view.bite.manager;

import com.jalrizo.carplay.view.fragment.PromoteAction;

// Maps promote action values to the cases handled by PromoteListener.
final class ActionMap {
    static final int[] actionOrdinals = new int[PromoteAction.actions().length];

    static {
        // Each entry is set in its own try block, so a constant missing at run time leaves only
        // that slot at zero, and PromoteListener ignores a zero entry.
        try {
            actionOrdinals[PromoteAction.SHOW - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionOrdinals[PromoteAction.DISMISS - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            actionOrdinals[PromoteAction.TOGGLE - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            actionOrdinals[PromoteAction.RELOAD - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
