// Stands in for the host's so.hte.CellVerifierRule: checks one cell of a reference-table row.
package so.hte;

public interface CellVerifierRule {

    /** The error for the cell's value, or null when it passes. */
    String verify(Object value);
}
