/*
 * Names the four promote dialog actions and gives each a second name. Both names of a pair hold
 * one value, so a switch can use only one name of each pair as a case.
 */
package com.jalrizo.carplay.view.fragment;

/**
 * Promote dialog action codes, 1 to 4. The dialog sends them under the names of its controls, the
 * grid screen's listener reads them under the names of what they do.
 */
public final class PromoteAction {

    public static final int SHOW = 1;
    public static final int DISMISS = 2;
    /** Carries the checkbox state as a Boolean. */
    public static final int TOGGLE = 3;
    public static final int RELOAD = 4;

    /** Back keeps the dialog open. */
    public static final int BACK = SHOW;
    /** Closes the dialog; it is offered again next time. */
    public static final int NO = DISMISS;
    public static final int CHECK_CHANGED = TOGGLE;
    /** Closes the dialog and reloads the grid. */
    public static final int YES = RELOAD;

    /**
     * Returns a new array on each call, in code order 1 to 4.
     */
    public static int[] actions() {
        return new int[]{SHOW, DISMISS, TOGGLE, RELOAD};
    }

    private PromoteAction() {
    }
}
