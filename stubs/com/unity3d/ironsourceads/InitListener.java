// Stands in for the ironSource ads interface InitListener.
package com.unity3d.ironsourceads;

public interface InitListener {
}
