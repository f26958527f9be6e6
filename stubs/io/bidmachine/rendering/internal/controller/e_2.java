// Stand-in for BidMachine rendering's ad controller.
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.ad.view.AdView;

public class e_2 {
    public AdView adView;
}
