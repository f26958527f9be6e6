// Stands in for the Vungle SDK class Response.
package com.vungle.ads.internal.network;

public class Response {
}
