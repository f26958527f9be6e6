/*
 * Merges the VAST render, UI and companion component contracts, so one object can satisfy all
 * three.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionComponent;

public interface VastRenderSurface extends VastRenderComponent, UiComponent, CompanionComponent {
}
