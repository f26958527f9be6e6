// Stands in for the AppLovin mediation debugger activity.
package com.applovin.mediation;

public class MaxDebuggerWaterfallSegmentsActivity extends android.app.Activity {
}
