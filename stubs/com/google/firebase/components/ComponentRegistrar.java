// Stand-in for Firebase's ComponentRegistrar (a library's list of components).
package com.google.firebase.components;

public interface ComponentRegistrar {
}
