// Stands in for the host's un.kernel.core.rules.KR_HTConnectorFactory: lookups of a code in a reference table.
package un.kernel.core.rules;

import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

import un.kernel.core.HTTables;
import un.kernel.core.KDocument;

public final class KR_HTConnectorFactory {

    private KR_HTConnectorFactory() {
    }

    /**
     * On DATA_VERIFY of the code field, finds the row of the table whose key column holds the
     * code and copies each named column into the target at the same position. A blank code
     * clears the targets; an unknown one clears them and sets an error on the code field. The
     * document reaches only the tables of its HTInfo list.
     */
    public static Rule getHTConnectorRule(KDocument document, String table, int index, String keyColumn,
            Data[] targets, String[] columns) {
        return new un.kernel.core.Rule() {
            @Override
            public void apply(KernelEvent e) {
                DataField field = e.getDataField();
                String code = field.getString("").trim();
                boolean reached = document.getHTInfo().stream().anyMatch(info -> info.getTable().equals(table));
                Map<String, Object> row = code.isEmpty() || !reached ? null : HTTables.find(table, keyColumn, code);
                for (int i = 0; i < targets.length; i++) {
                    ((DataField) targets[i]).tryToSetContent(row == null ? null : row.get(columns[i]));
                }
                if (row == null && !code.isEmpty()) {
                    setError(getList(new MessageDestination[] {field}), "Unknown code " + code + " in " + table,
                            KernelEventConstants.DATA_VERIFY);
                }
            }
        };
    }
}
