// Stands in for the Vungle SDK class TpatRequest.
package com.vungle.ads.internal.network;

public class TpatRequest {
}
