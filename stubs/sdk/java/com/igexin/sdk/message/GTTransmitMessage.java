/*
 * Stand-in for the Getui push SDK's pass-through message (not served by any registry). Caller:
 * com.cyraren.archaism.push.GetuiIntentService.onReceiveMessageData (getPayload, toString).
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "GTTransmitMessage{payload=" + (payload == null ? "null" : payload.length + " bytes") + "}";
    }
}
