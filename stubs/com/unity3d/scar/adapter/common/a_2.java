// Stand-in for Unity SCAR's dispatch group handed to signal collectors.
package com.unity3d.scar.adapter.common;

public class a_2 {
}
