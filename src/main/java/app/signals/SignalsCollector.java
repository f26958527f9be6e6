/*
 * Declares two collection entry points that take a context, a RemoteConfigController, an a_2
 * argument and a SignalsResult to fill. The second also takes an id.
 */
package app.signals;

import common.SignalsResult;

import android.content.Context;

import config.RemoteConfigController;

/**
 * Signals 采集器接口
 */
public interface SignalsCollector {

    void collectSignals(Context context, RemoteConfigController configController, com.unity3d.scar.adapter.common.a_2 scarAdListener, SignalsResult result);

    void collectSignalsForId(Context context, String id, RemoteConfigController configController, com.unity3d.scar.adapter.common.a_2 scarAdListener, SignalsResult result);
}
