// Stands in for the AppLovin SDK class MaxReward.
package com.applovin.mediation;

public interface MaxReward {
    default String getLabel() {
        return "";
    }

    default int getAmount() {
        return 0;
    }
}
