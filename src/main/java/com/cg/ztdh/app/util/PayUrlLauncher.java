package com.cg.ztdh.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an external checkout page in the browser. The caller keeps the pending order
 * (ChargeVipActivity stores it in "baihe_pending_payment" before calling) and polls its status
 * when the user comes back.
 */
public class PayUrlLauncher {

    /**
     * false when no app can open the URL.
     */
    public static boolean open(Context context, String payUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
