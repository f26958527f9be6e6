// Stands in for media3's PlayerMessage: a typed payload for a target, marked processed once handled.
package app.player;

public class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public Target target;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markProcessed(boolean processed) {
        // Here the argument sets processed; media3 always marks it processed and treats the
        // argument as delivered.
        this.processed = processed;
        notifyAll();
    }
}
