/*
 * Registers this memberless class with Logger2 once, when the class is first initialized.
 */
package app.service;

import app.analytics2.Logger2;

public final class LoggerInit {
    static {
        Logger2.forClass(LoggerInit.class);
    }
}
