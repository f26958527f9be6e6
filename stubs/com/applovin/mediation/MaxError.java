// Stands in for the AppLovin SDK class MaxError.
package com.applovin.mediation;

public interface MaxError {
    default int getCode() {
        return 0;
    }

    default String getMessage() {
        return null;
    }
}
