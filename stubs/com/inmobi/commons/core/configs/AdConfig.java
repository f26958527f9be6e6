// Stands in for the InMobi SDK class AdConfig.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
