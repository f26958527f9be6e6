package app.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pool of reusable find states
 */
public final class FindStatePool {

    // subscriber method cache
    public static final ConcurrentHashMap<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();
    // reusable find states
    public static final FindStatePool.FindState[] FIND_STATE_POOL = new FindStatePool.FindState[4];

    /**
     * release and reset state for event method
     *
     * @param findState state to reset and return to the pool
     * @return subscriber method list
     */
    public static ArrayList<SubscriberMethod> releaseFindState(FindStatePool.FindState findState) {
        // Copies the result before clearing, so the returned list outlives reuse of the state.
        ArrayList<SubscriberMethod> subscriberMethods = new ArrayList<>(findState.subscriberMethods);
        // Every field is reset so the next obtainFindState starts clean.
        findState.subscriberMethods.clear();
        findState.eventTypeToMethods.clear();
        findState.methodKeyToClass.clear();
        findState.methodKeyBuilder.setLength(0);
        findState.subscriberClass = null;
        findState.subscriberInfoChecked = false;

        // Returns the state to the first free slot. When all 4 slots are taken, the state is not
        // kept.
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < FIND_STATE_POOL.length; i++) {
                if (FIND_STATE_POOL[i] == null) {
                    FIND_STATE_POOL[i] = findState;
                    break;
                }
            }
        }
        return subscriberMethods;
    }

    /**
     * get state for the method
     *
     * @return state for the method
     */
    public static FindStatePool.FindState obtainFindState() {
        // Hands out a pooled state and empties its slot, so no two callers share one. Creates a
        // new state when every slot is empty.
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < FIND_STATE_POOL.length; i++) {
                FindStatePool.FindState state = FIND_STATE_POOL[i];
                if (state != null) {
                    FIND_STATE_POOL[i] = null;
                    return state;
                }
            }
        }
        // init state
        return new FindStatePool.FindState();
    }

    /**
     * Scratch state for scanning one subscriber class. Passing it to releaseFindState lets it be
     * reused.
     */
    public static final class FindState {

        // all methods
        public final ArrayList<SubscriberMethod> subscriberMethods = new ArrayList<>();
        // event type and method map
        public final HashMap<Class, Object> eventTypeToMethods = new HashMap<>();
        // method key and the concept mapping of class
        public final HashMap<String, Class> methodKeyToClass = new HashMap<>();
        // construct the key string builder
        public final StringBuilder methodKeyBuilder = new StringBuilder(128);

        // base class of subscriber
        public Class<?> subscriberClass;
        // check subscriber information
        public boolean subscriberInfoChecked;

        /**
         * detect the method
         */
        public boolean checkAdd(Method method, Class<?> eventType) {
            // key: method name and event type
            StringBuilder methodKeyBuilder = this.methodKeyBuilder;
            // Key is name>eventType, for example onEvent>a.E. It leaves out the declaring class,
            // so a method and its overrides share one key.
            methodKeyBuilder.setLength(0);
            methodKeyBuilder.append(method.getName());
            methodKeyBuilder.append('>').append(eventType.getName());
            String methodKey = methodKeyBuilder.toString();
            Class<?> methodClass = method.getDeclaringClass();
            // Accepts when the key is new or the old class is a supertype of the new one. Example:
            // old Base with new Sub is accepted. Old Sub with new Base restores Sub and rejects.
            Class<?> methodClassOld = methodKeyToClass.put(methodKey, methodClass);
            if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
                return true;
            } else {
                methodKeyToClass.put(methodKey, methodClassOld);
                return false;
            }
        }
    }
}
