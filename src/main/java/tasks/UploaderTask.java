package tasks;

import app.enhance.OssUploader;

/**
 * Posted when an OSS upload starts; if it runs, the upload has taken too long and is cancelled,
 * which ends it through its failure callback.
 */
public final class UploaderTask implements Runnable {
    public final OssUploader uploader;
    public final int kind;

    public UploaderTask(OssUploader uploader, int kind) {
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (uploader.uploadTask != null && !uploader.uploadTask.isCompleted()) {
            uploader.uploadTask.cancel();
        }
    }
}
