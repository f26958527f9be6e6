package app.analytics2;

import android.util.Log;

import logging.LogDispatcher;
import logging.LogHub;
import logging.LogSettings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * When enabled is false, output goes to android.util.Log under tag. Otherwise it goes through
 * state.logger, or LogHub's default dispatcher if none is set.
 */
public final class Logger2 {
    public final String prefix;

    // Key used to decode the registered class tags
    public static final String xorKey = new String(hexToBytes("676F6F645F6776"));

    public static volatile boolean enabled = false;

    public static String tag = "ThApp";

    /**
     * Own scale, checked before any output: debug needs 2 or lower, info 3, warn 4, error 5. The
     * default 6 silences all four.
     */
    public static volatile int level = 6;

    public static final LoggerState state = new LoggerState();

    public Logger2(String prefix) {
        this.prefix = prefix;
    }

    public final static HashMap<Class, String> tags = new HashMap<>();

    /**
     * Stores the hex-encoded, XOR-masked prefix for clazz. Registering the same class again
     * replaces it.
     */
    public static void register(Class clazz, String prefs) {
        tags.put(clazz, prefs);
    }

    /** Same as register; the application registers its classes under this name. */
    public static void registerClass(Class clazz, String prefs) {
        register(clazz, prefs);
    }

    /** The tag a logger made for name writes under: the name itself. */
    public static String tag(String name) {
        return name;
    }

    public static String createTag(String name) {
        return tag(name);
    }

    public static String buildTag(String name) {
        return tag(name);
    }

    public static final String defaultTag = "";

    /**
     * Returns null for an unregistered class, so static loggers such as Diagnostics.log can be
     * null.
     */
    public static Logger2 forClass(Class clazz) {
        if (tags.get(clazz) == null) return null;
        return new Logger2(decrypt(tags.get(clazz)));
    }

    /**
     * Byte i is XORed with key byte i % keyLength, so the key repeats. For example, with a 3-byte
     * key, byte 5 uses key byte 2.
     */
    public static String decrypt(String encryptedHex) {
        byte[] encrypted = hexToBytes(encryptedHex);
        byte[] keyBytes = xorKey.getBytes();
        byte[] decryptedBytes = new byte[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            decryptedBytes[i] = (byte) (encrypted[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Two hex digits make one byte, and an odd final digit is ignored. A pair that fails to parse
     * is printed and left as 0 instead of throwing. Example: "0aFF" gives {10, -1}.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            try {
                bytes[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * The level is stored even when disabled, but the dispatcher is rebuilt only while enabled.
     * Enabling later does not apply it until setLevel runs again.
     */
    public static void setLevel(int level) {
        Logger2.level = level;
        if (enabled) {
            int tLevel;

            // 1 to 5 map to VERBOSE through ERROR. 6 becomes Integer.MAX_VALUE, and any other
            // value becomes Integer.MIN_VALUE.
            switch (level) {
                case 1:
                    tLevel = Log.VERBOSE;
                    break;
                case 2:
                    tLevel = Log.DEBUG;
                    break;
                case 3:
                    tLevel = Log.INFO;
                    break;
                case 4:
                    tLevel = Log.WARN;
                    break;
                case 5:
                    tLevel = Log.ERROR;
                    break;
                case 6:
                    tLevel = Integer.MAX_VALUE;
                    break;
                default:
                    tLevel = Integer.MIN_VALUE;
            }

            // An existing config is reused, so only its level changes.
            if (state.logConfig != null) {
                state.logConfig.logLevel = tLevel;
            } else {
                LogDispatcher.LogConfig newConfig = new LogDispatcher.LogConfig();
                LogHub.checkInitialized();
                newConfig.logLevel = tLevel;
                state.logConfig = newConfig;
            }

            // Rebuild the dispatcher from the shared settings with the new level
            LogDispatcher.LogConfig config = state.logConfig;
            LogDispatcher logger = new LogDispatcher();
            LogSettings defaults = LogHub.settings;
            LogSettings.Builder builder = new LogSettings.Builder();
            builder.logLevel = Integer.MIN_VALUE;
            builder.tag = "X-LOG";
            builder.logLevel = defaults.logLevel;
            builder.tag = defaults.tag;
            builder.withThread = defaults.withThread;
            builder.withStackTrace = defaults.withStackTrace;
            builder.stackTraceOrigin = defaults.stackTraceOrigin;
            builder.stackTraceDepth = defaults.stackTraceDepth;
            builder.withBorder = defaults.withBorder;
            builder.jsonFormatter = defaults.jsonFormatter;
            builder.xmlFormatter = defaults.xmlFormatter;
            builder.throwableFormatter = defaults.throwableFormatter;
            builder.threadFormatter = defaults.threadFormatter;
            // Shallow copies: the rebuilt settings get their own map and list but share the
            // elements.
            HashMap objectFormatters = defaults.objectFormatters;
            if (objectFormatters != null) {
                builder.objectFormatters = new HashMap<>(objectFormatters);
            }
            ArrayList interceptors = defaults.interceptors;
            if (interceptors != null) {
                builder.interceptors = new ArrayList<>(interceptors);
            }
            // A config level of 0 keeps LogHub's default. setLevel itself never stores 0.
            if (config.logLevel != 0) {
                builder.logLevel = config.logLevel;
            }
            // Assigned only after the settings are built. Until then the previous dispatcher or
            // LogHub's default is used.
            logger.settings = builder.build();
            logger.printer = LogHub.printer;
            state.logger = logger;
        }
    }


    /**
     * Branches on which argument is null. With both null the output is the prefix plus "null".
     */
    public void warn(Exception exception, String message) {
        if (level > 4) return;
        if (message == null && exception == null) {
            String event = format(null);
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logMessage(Log.WARN, event);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logMessage(Log.WARN, event);
                }
            } else {
                Log.w(tag, event);
            }
            return;
        }

        if (message == null) {
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logThrowable(Log.WARN, exception);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logThrowable(Log.WARN, exception);
                }
            } else {
                Log.w(tag, "", exception);
            }
            return;
        }
        if (exception == null) {
            String event = format(message);
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logMessage(Log.WARN, event);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logMessage(Log.WARN, event);
                }
            } else {
                Log.w(tag, event);
            }
            return;
        }
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.logMessageWithThrowable(Log.WARN, exception, event);
            } else {
                LogHub.checkInitialized();
                LogHub.defaultDispatcher.logMessageWithThrowable(Log.WARN, exception, event);
            }
        } else {
            Log.w(tag, event, exception);
        }
    }

    /**
     * Same routing as warn at ERROR priority. Passes only when level is 5 or lower.
     */
    public void error(Exception exception, String message) {
        if (level > 5) return;
        if (message == null && exception == null) {
            String event = format(null);
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logMessage(Log.ERROR, event);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logMessage(Log.ERROR, event);
                }
            } else {
                Log.e(tag, event);
            }
            return;
        }
        if (message == null) {
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logThrowable(Log.ERROR, exception);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logThrowable(Log.ERROR, exception);
                }
            } else {
                Log.e(tag, "", exception);
            }
            return;
        }
        if (exception == null) {
            String event = format(message);
            if (enabled) {
                if (state.logger != null) {
                    state.logger.logMessage(Log.ERROR, event);
                } else {
                    LogHub.checkInitialized();
                    LogHub.defaultDispatcher.logMessage(Log.ERROR, event);
                }
            } else {
                Log.e(tag, event);
            }
            return;
        }
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.logMessageWithThrowable(Log.ERROR, exception, event);
            } else {
                LogHub.checkInitialized();
                LogHub.defaultDispatcher.logMessageWithThrowable(Log.ERROR, exception, event);
            }
        } else {
            Log.e(tag, event, exception);
        }
    }

    /**
     * When disabled it falls back to Log.i, not Log.d.
     */
    public void debug(String message) {
        if (level > 2) return;
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.logMessage(Log.DEBUG, event);
            } else {
                LogHub.checkInitialized();
                LogHub.defaultDispatcher.logMessage(Log.DEBUG, event);
            }
        } else {
            Log.i(tag, event);
        }
    }

    public void info(String message) {
        if (level > 3) return;
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.logMessage(Log.INFO, event);
            } else {
                LogHub.checkInitialized();
                LogHub.defaultDispatcher.logMessage(Log.INFO, event);
            }
        } else {
            Log.i(tag, event);
        }
    }

    /**
     * Prefix "Net" with message "up" gives "[Net] up". A null message gives "[Net] null".
     */
    public String format(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(prefix).append("] ");
        builder.append(message);
        return builder.toString();
    }
}
