// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK): billing is not rebuilt; every payment answers unpaid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * FOR TESTS ONLY: when set, the next payV2 answers this resultStatus (e.g. "9000") instead of "6001", then the
     * hook clears itself. Nothing in the app or its start command sets it.
     */
    public static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Answers the Alipay result map: resultStatus, memo, result. Without the test hook: "6001", cancelled, "". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
