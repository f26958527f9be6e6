// Stands in for Unity LevelPlay class LevelPlayInitRequest.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
