// Stands in for Firebase Remote Config's internal ConfigContainer.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
