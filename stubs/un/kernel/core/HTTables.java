// Stands in for the host server's reference tables: rows kept in memory, which the host fills and the table editors write.
package un.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HTTables {

    private static final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    private HTTables() {
    }

    /** Stores a row, the first column being its key; a row with the same key is replaced. */
    public static synchronized void put(String table, String[] columns, Object[] values) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], i < values.length ? values[i] : null);
        }
        List<Map<String, Object>> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        rows.removeIf(other -> Objects.equals(other.get(columns[0]), row.get(columns[0])));
        rows.add(row);
    }

    /** The row of the table whose column holds the value, or null. */
    public static synchronized Map<String, Object> find(String table, String column, Object value) {
        for (Map<String, Object> row : tables.getOrDefault(table, List.of())) {
            if (Objects.equals(row.get(column), value)) {
                return row;
            }
        }
        return null;
    }
}
