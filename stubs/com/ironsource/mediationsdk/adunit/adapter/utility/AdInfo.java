// Stands in for ironSource's ad info.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
