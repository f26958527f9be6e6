// Stands in for the Firebase Crashlytics report queued with its file (origin named only by the code).
package crashreport;

import java.io.File;

public class QueuedReport {
    private final String reportId;
    private final File reportFile;

    public QueuedReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String reportId() {
        return reportId;
    }

    public File reportFile() {
        return reportFile;
    }
}
