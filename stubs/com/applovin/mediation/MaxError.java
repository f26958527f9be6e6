// Stands in for the AppLovin SDK class MaxError.
package com.applovin.mediation;

public interface MaxError {
}
