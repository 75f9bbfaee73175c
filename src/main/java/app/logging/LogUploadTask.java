/*
 * Runnable that runs one upload-and-cleanup pass for its owner and writes any exception's stack
 * trace through FileLogger.
 */
package app.logging;

public class LogUploadTask implements Runnable {

    public final LogUploader owner;

    public LogUploadTask(LogUploader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            LogUploader.runCleanup(owner);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }
    }
}
