/*
 * Declares the fixed set of event ids that screens share when they record what the user did.
 */
package com.pelvania.tv;

public class Constants {
    /**
     * Event ids posted through CollectEventData.
     */
    public enum EventId {
        BACK,
        SHARPNESSSWITCH_AUTO,
        SHARPNESSSWITCH_MANUAL
    }
}
