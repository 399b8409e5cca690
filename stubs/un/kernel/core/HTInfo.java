// Stands in for the host's un.kernel.core.HTInfo: a reference (historized) table that a document reads.
package un.kernel.core;

public class HTInfo {

    private final String table;
    private final String eventName;
    private final int loadEventId;

    public HTInfo(String table, String eventName, int loadEventId) {
        this.table = table;
        this.eventName = eventName;
        this.loadEventId = loadEventId;
    }

    public String getTable() {
        return table;
    }
}
