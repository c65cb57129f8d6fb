/*
 * An immutable choice for the limits screen that holds only the text its button displays.
 */
package com.lanvatro.wifihotspot.model;

/** One choice on the limits screen: the label its button shows. */
public final class ButtonData {
    private final String nameButton;

    public ButtonData(String nameButton) {
        this.nameButton = nameButton;
    }

    public final String getNameButton() {
        return this.nameButton;
    }
}
