/*
 * Holds three mutable string properties with plain getters and setters and no validation. Each
 * field starts as null until its setter is called, and the setters accept null.
 */
package com.pelrezo.bluetribe.entity;

public class ChatSendNew {
    private String optPlatform;
    private String message;
    private String stateChange;

    public String getOptPlatform() {
        return optPlatform;
    }

    public void setOptPlatform(String optPlatform) {
        this.optPlatform = optPlatform;
    }

      public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStateChange() {
        return stateChange;
    }

    public void setStateChange(String stateChange) {
        this.stateChange = stateChange;
    }
}
