/*
 * Callback for dialog actions: an action code with optional data.
 */
package com.jalrizo.carplay.view.fragment;

public interface PromoteListener {
    void onPromoteAction(int action, Object data);
}
