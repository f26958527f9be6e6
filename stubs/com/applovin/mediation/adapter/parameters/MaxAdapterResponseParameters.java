// Stands in for AppLovin's MaxAdapterResponseParameters.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
