/*
 * Stand-in for the Getui push SDK's command-result message (not served by any registry). Caller:
 * com.cyraren.archaism.push.GetuiIntentService.onReceiveCommandResult (getAction).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
