/*
 * Gives each event name a lasting int id on its first request, counting up from
 * C_criteria.SR_OFFSET; asking again with the same name returns the same id.
 */
package un.asyrisk.criteria;

import java.util.HashMap;

/**
 * This class manages middle event ids
 */
public class E_criteria {
    
    /**
     * Next id to issue. It starts at C_criteria.SR_OFFSET.
     */
    private static int counter = C_criteria.SR_OFFSET;
    private static HashMap<String, Integer> MiddleEvents = new HashMap<>();

    public static int getMiddleEventId(String MiddelEventName) {
        
        if (MiddleEvents.containsKey(MiddelEventName)) {
            return MiddleEvents.get(MiddelEventName);
        } else {
            int eventId = counter++;
            MiddleEvents.put(MiddelEventName, eventId);
            return eventId;
        }
    }

    /**
     * Scans every entry, comparing the stored Integer with the int by value, and returns null for
     * an id never issued.
     */
    public static String getMiddleEventName(int eventId) {
        for (String MiddelEventName : MiddleEvents.keySet()) {
            if (MiddleEvents.get(MiddelEventName) == eventId) {
                return MiddelEventName;
            }
        }
        return null;
    }
}
