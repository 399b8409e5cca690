package un.asyrisk.lists;

import java.util.HashMap;

/**
 * Attribution des identifiants de middle events, à partir de C_lists.SR_OFFSET,
 * dans l'ordre des demandes.
 */
public class E_lists  {

	private static int counter = C_lists.SR_OFFSET ;
	private static HashMap<String, Integer> MiddleEvents = new HashMap<String,Integer>();
	
	
	/** Returns the id of a middle event, assigning the next free one on first request */
	public static int getMiddleEventId(String MiddelEventName) {
		// A repeated name returns its existing id. Only an unseen name consumes the next counter
		// value, so ids are unique.
		if (MiddleEvents.containsKey(MiddelEventName)) {
			return MiddleEvents.get( MiddelEventName);
		} else {
			int eventId = counter++;
			MiddleEvents.put(MiddelEventName,eventId);
			return eventId;
		}
	}

	/**
	 * Mapping entre l'eventId et son nom metier
	 * 
	 * @param eventId
	 * @return the middle event name, or null if unknown
	 */
	public static String getMiddleEventName(int eventId) {
		
		// Linear scan over all names. Since ids are unique, at most one name matches, and an
		// unknown id gives null.
		for (String MiddelEventName : MiddleEvents.keySet()){
			if (MiddleEvents.get(MiddelEventName) == eventId) {
				return MiddelEventName;
			}
		}
		return null;
	}
	
}
