// Stands in for the host's so.kernel.core.DataSet: a named segment of fields, segments and items of rows.
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet {

    private final String name;
    DataSet parent;
    DataField key;
    private final Map<String, DataSet> segments = new LinkedHashMap<>();
    private final Map<String, DataField> fields = new LinkedHashMap<>();
    private final Map<String, KSubDocument> rowClasses = new LinkedHashMap<>();
    private final Map<String, List<KSubDocument>> rows = new LinkedHashMap<>();

    public DataSet(String name) {
        this.name = name;
    }

    /** Builds the model before the first read; a document overrides it. */
    protected void model() {
    }

    public String getName() {
        return name;
    }

    public DataSet seg(String name) {
        DataSet segment = new DataSet(name);
        segment.parent = this;
        segments.put(name, segment);
        return segment;
    }

    public DataField add(String name) {
        DataField field = new DataField();
        field.name = name;
        field.parent = this;
        fields.put(name, field);
        return field;
    }

    public void key(String name) {
        key = add(name);
    }

    public void key(DataField field) {
        key = field;
    }

    public DataSet ds(String name) {
        model();
        return found(segments.get(name), name);
    }

    public DataField de(String name) {
        model();
        return found(fields.get(name), name);
    }

    private static <T> T found(T element, String name) {
        if (element == null) {
            throw new IllegalArgumentException("No element " + name);
        }
        return element;
    }

    /** A segment's label is shown by the host's windows only (plain). */
    public void setHumanName(String humanName) {
    }

    /** Enables or disables every field below this segment. */
    public void setEnabled(boolean enabled) {
        model();
        fields.values().forEach(field -> field.setEnabled(enabled));
        segments.values().forEach(segment -> segment.setEnabled(enabled));
    }

    public void itm(String name, KSubDocument rowClass) {
        rowClasses.put(name, rowClass);
        rows.put(name, new ArrayList<>());
    }

    public void numberedItm(String name, KNumberedSubDocument rowClass) {
        itm(name, rowClass);
    }

    /** The rows of an item, or null when the name is not an item. */
    public List<KSubDocument> rows(String item) {
        model();
        return rows.get(item);
    }

    /** Host: a new row of the item, built from its row class. */
    public KSubDocument newRow(String item) throws ReflectiveOperationException {
        model();
        KSubDocument row = found(rowClasses.get(item), item).getClass().getDeclaredConstructor().newInstance();
        row.parent = this;
        row.define_DataModel();
        row.define_ClientBusinessRule();
        return row;
    }

    /** Host: adds a filled row; refused when its key is already a row's key. */
    public boolean addRow(String item, KSubDocument row) {
        for (KSubDocument other : found(rows(item), item)) {
            if (row.key != null && other.key.getString("").equals(row.key.getString(""))) {
                return false;
            }
        }
        rows.get(item).add(row);
        return true;
    }
}
