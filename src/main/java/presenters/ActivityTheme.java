package presenters;

/**
 * The presenter an activity of the welvelix chain may declare with PresenterBinding; the activity
 * forwards its lifecycle to it.
 */
public interface ActivityTheme {
    /**
     * One method per forwarded lifecycle step; implementers supply all six.
     */
    void create();

    void start();

    void stop();

    void saveState();

    void dropView();

    void destroy();
}
