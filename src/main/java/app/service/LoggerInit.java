package app.service;

import logging.Logger2;

public final class LoggerInit {
    static {
        Logger2.forClass(LoggerInit.class);
    }
}
