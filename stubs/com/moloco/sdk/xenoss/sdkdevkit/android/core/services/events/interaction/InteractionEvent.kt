// Stand-in for Moloco's ad interaction event.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.interaction

class InteractionEvent
