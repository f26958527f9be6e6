// Stands in for Crashlytics' report model of one thread: its name, importance and stack frames.
package report;

import java.util.List;

public final class ImportanceFrames {
    public final int importance;
    public final List frames;
    public final String name;

    public ImportanceFrames(int importance, List frames, String name) {
        this.importance = importance;
        this.frames = frames;
        this.name = name;
    }
}
