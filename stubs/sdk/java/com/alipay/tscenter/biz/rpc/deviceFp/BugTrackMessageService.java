/*
 * Stand-in for the Alipay SDK's log-upload service type (not served by any registry). Caller:
 * app.core.TaggedHolder.uploadAndPurgeLogs, which reads the service from a holder that this build
 * never fills, so no log leaves the device.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Returns the server's JSON answer, e.g. {"success":true}. */
    String logCollect(String payload);
}
