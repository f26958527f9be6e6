package app.analytics2;

import android.util.Log;

import com.elvishew.xlog.XLog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * When enabled is false, output goes to android.util.Log under tag. Otherwise it goes through
 * state.logger, or XLog's global logger if none is set.
 */
public final class Logger2 {
    public final String prefix;

    // Key used to decode the registered class tags
    public static final String xorKey = new String(hexToBytes("676F6F645F6776"));

    public static volatile boolean enabled = false;

    /** XLog output mode chosen by the application; 0 is the only mode it sets. */
    public static volatile int xlogMode = 0;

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
     * An unregistered class (such as AdmobAdsProvider) gets a logger under its simple name, so its
     * static logger is never null.
     */
    public static Logger2 forClass(Class clazz) {
        if (tags.get(clazz) == null) return new Logger2(clazz.getSimpleName());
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

            // An existing builder is reused, so only its level changes; the rest comes from
            // XLog's global configuration and printer when the dispatcher is built.
            if (state.logConfig != null) {
                state.logConfig.logLevel(tLevel);
            } else {
                state.logConfig = XLog.logLevel(tLevel);
            }
            state.logger = state.logConfig.build();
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
                    state.logger.log(Log.WARN, event);
                } else {
                    XLog.log(Log.WARN, event);
                }
            } else {
                Log.w(tag, event);
            }
            return;
        }

        if (message == null) {
            if (enabled) {
                if (state.logger != null) {
                    state.logger.log(Log.WARN, (Object) exception);
                } else {
                    XLog.log(Log.WARN, (Object) exception);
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
                    state.logger.log(Log.WARN, event);
                } else {
                    XLog.log(Log.WARN, event);
                }
            } else {
                Log.w(tag, event);
            }
            return;
        }
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.log(Log.WARN, event, exception);
            } else {
                XLog.log(Log.WARN, event, exception);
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
                    state.logger.log(Log.ERROR, event);
                } else {
                    XLog.log(Log.ERROR, event);
                }
            } else {
                Log.e(tag, event);
            }
            return;
        }
        if (message == null) {
            if (enabled) {
                if (state.logger != null) {
                    state.logger.log(Log.ERROR, (Object) exception);
                } else {
                    XLog.log(Log.ERROR, (Object) exception);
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
                    state.logger.log(Log.ERROR, event);
                } else {
                    XLog.log(Log.ERROR, event);
                }
            } else {
                Log.e(tag, event);
            }
            return;
        }
        String event = format(message);
        if (enabled) {
            if (state.logger != null) {
                state.logger.log(Log.ERROR, event, exception);
            } else {
                XLog.log(Log.ERROR, event, exception);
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
                state.logger.log(Log.DEBUG, event);
            } else {
                XLog.log(Log.DEBUG, event);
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
                state.logger.log(Log.INFO, event);
            } else {
                XLog.log(Log.INFO, event);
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
