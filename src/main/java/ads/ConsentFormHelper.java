/*
 * Holds one view object: either the one passed in, or a new AppLovinAdView built from the given
 * SDK, ad size and context.
 */
package ads;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class ConsentFormHelper {
	public final Object view;

	public ConsentFormHelper(Object view) {
		this.view = view;
	}

	public ConsentFormHelper(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
		this.view = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
	}
}
