// Stand-in for BidMachine rendering's RenderingElement (a named view of an ad layout).
package io.bidmachine.rendering.internal;

import android.view.View;

import io.bidmachine.rendering.model.ElementLayoutParams;

public interface RenderingElement {
    ElementLayoutParams getParams();

    View getView();
}
