// Stands in for the AppLovin SDK class MaxAdRequestListener.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
