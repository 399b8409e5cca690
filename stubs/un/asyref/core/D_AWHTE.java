// Stands in for the host's un.asyref.core.D_AWHTE: a reference-table editor that stores the rows it checks.
package un.asyref.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import so.hte.CellVerifierRule;
import un.kernel.core.HTTables;

public abstract class D_AWHTE {

    private static final CellVerifierRule NON_EMPTY =
            value -> value == null || value.toString().trim().isEmpty() ? "cannot be empty" : null;

    private final String table;
    private boolean defined;
    private final List<String> columns = new ArrayList<>();
    private final List<Object> restrictions = new ArrayList<>();
    private final Map<Integer, List<CellVerifierRule>> verifiers = new HashMap<>();
    private final Set<String> historizedTables = new HashSet<>();
    private final Map<String, String> htColumns = new HashMap<>();

    public D_AWHTE(String table) {
        this.table = table;
    }

    public abstract void defineAWSharedEditor();

    public void addKey(String column) {
        columns.add(column);
    }

    public void addColumn(String column) {
        columns.add(column);
    }

    public void addRestriction(Object restriction) {
        restrictions.add(restriction);
    }

    public void addCellVerifierAtColumn(int index, CellVerifierRule rule) {
        verifiers.computeIfAbsent(index, i -> new ArrayList<>()).add(rule);
    }

    /** The host offers its non-empty rule for every column; a subclass picks where it applies. */
    public void addNonEmptyRule(int index, CellVerifierRule rule) {
        addCellVerifierAtColumn(index, rule);
    }

    public void defineHistorizedTable(String table, String event) {
        historizedTables.add(table);
    }

    /** A non-blank value of the column must be a code of the table. */
    public void addHTDate(String table, String column, boolean flag) {
        htColumns.put(column, table);
    }

    public void define_CrossImplHTModel() {
    }

    public void define_ClientBusinessRule() {
    }

    /**
     * Host: checks a row cell by cell, the key first; a row with no error is stored in the table.
     * Returns the errors by column name.
     */
    public Map<String, String> addRow(Object... values) {
        if (!defined) {
            defined = true;
            defineAWSharedEditor();
            for (int i = 0; i < columns.size(); i++) {
                addNonEmptyRule(i, NON_EMPTY);
            }
            define_CrossImplHTModel();
            define_ClientBusinessRule();
        }
        Map<String, String> errors = new LinkedHashMap<>();
        for (int i = 0; i < columns.size(); i++) {
            String column = columns.get(i);
            Object value = i < values.length ? values[i] : null;
            for (CellVerifierRule rule : verifiers.getOrDefault(i, List.of())) {
                String error = rule.verify(value);
                if (error != null) {
                    errors.putIfAbsent(column, error);
                }
            }
            String htTable = htColumns.get(column);
            if (htTable != null && NON_EMPTY.verify(value) == null
                    && (!historizedTables.contains(htTable) || HTTables.find(htTable, column, value) == null)) {
                errors.putIfAbsent(column, "is not a code of " + htTable);
            }
        }
        if (errors.isEmpty()) {
            HTTables.put(table, columns.toArray(new String[0]), values);
        }
        return errors;
    }
}
