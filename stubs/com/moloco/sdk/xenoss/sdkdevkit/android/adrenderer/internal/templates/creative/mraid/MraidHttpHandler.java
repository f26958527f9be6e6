// Stand-in for Moloco's MRAID HTTP handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import android.content.Context;

public final class MraidHttpHandler {
    public final Context context;
    public final MraidCommunicationHubImpl hub;

    public MraidHttpHandler(Context context, MraidCommunicationHubImpl hub) {
        this.context = context;
        this.hub = hub;
    }
}
