/*
 * Something that can open its own user interface through openUi.
 */
package com.jalrizo.carplay.view.bite.model;

public interface IDriveOpen {
    void openUi();
}
