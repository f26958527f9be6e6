/*
 * Holds the AdsListener list that AdsManager adds to and notifies.
 */
package com.velvotra.core;

import java.util.ArrayList;

public final class AdsListenerList {
    public final ArrayList<AdsManager.AdsListener> listeners = new ArrayList<>();
}
