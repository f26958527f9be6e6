// Stands in for the Pangle SDK's broadcast receiver.
package com.bytedance.sdk.openadsdk.oem;

import android.content.BroadcastReceiver;

public abstract class IPMiBroadcastReceiver extends BroadcastReceiver {
}
