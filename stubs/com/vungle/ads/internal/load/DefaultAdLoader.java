// Stands in for the Vungle SDK class DefaultAdLoader.
package com.vungle.ads.internal.load;

public class DefaultAdLoader extends BaseAdLoader {
}
