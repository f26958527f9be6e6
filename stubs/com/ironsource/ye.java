// Stands in for an ironSource SDK internal event listener.
package com.ironsource;

public interface ye {
    void a(ue event);
}
