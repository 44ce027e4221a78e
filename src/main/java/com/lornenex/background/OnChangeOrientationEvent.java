/*
 * Immutable event that carries a received action string from the notification receiver to
 * RotationService over EventBus.
 */
package com.lornenex.background;

public class OnChangeOrientationEvent {
    private final String orientation;

    public OnChangeOrientationEvent(String orientation) {
        this.orientation = orientation;
    }

    String getOrientation() {
        return orientation;
    }
}
