// Stands in for Unity LevelPlay class LevelPlayInitListener.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
