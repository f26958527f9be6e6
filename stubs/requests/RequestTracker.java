// Stands in for an ad SDK's request tracker that a merged lambda reports finished requests to (origin not named in the code).
package requests;

import items.AdRequestItem;

public class RequestTracker {
    public Listener listener;

    public static class Listener {
        public Holder holder;
    }

    public static class Holder {
        public Registry registry;
    }

    public interface Registry {
        void onRequestFinished(AdRequestItem request);
    }
}
