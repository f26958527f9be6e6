// Stands in for the AppLovin SDK class MaxAdListener.
package com.applovin.mediation;

public interface MaxAdListener {
}
