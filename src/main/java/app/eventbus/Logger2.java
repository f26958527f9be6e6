/*
 * Logging contract for the event bus, with a console implementation that prints the level in
 * brackets followed by the message to standard output.
 */
package app.eventbus;

import java.util.logging.Level;

public interface Logger2 {

    void log(Level level, String msg);

    void logWithThrowable(Level level, String msg, Throwable thrown);

    final class ConsoleLogger implements Logger2 {

        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void logWithThrowable(Level level, String msg, Throwable thrown) {
            System.out.println("[" + level + "] " + msg);
            // The stack trace goes to the same stream, so it follows its message line.
            thrown.printStackTrace(System.out);
        }
    }
}
