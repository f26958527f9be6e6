// Stand-in for Firebase Crashlytics' report model of one running process, with its builder.
package app.process;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public static final class ProcessDetailsBuilder {
        private String processName;
        private int pid;
        private int importance;
        private boolean isDefaultProcess;

        public ProcessDetailsBuilder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public ProcessDetailsBuilder setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public ProcessDetailsBuilder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public ProcessDetailsBuilder setIsDefaultProcess(boolean isDefaultProcess) {
            this.isDefaultProcess = isDefaultProcess;
            return this;
        }

        public ProcessDetails build() {
            // Unset fields come out null, 0 or false here; Crashlytics' AutoValue builder throws
            // instead.
            return new ProcessDetails(processName, pid, importance, isDefaultProcess);
        }
    }
}
