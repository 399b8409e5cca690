// Stands in for the host's so.kernel.core.FindItemStructure: one search criterion of a finder.
package so.kernel.core;

/**
 * Holds one criterion's hidden flag, value, operation and linked or-criterion; copying shares that
 * linked criterion, not a copy.
 */
public class FindItemStructure {

    private boolean hidden;
    private Object firstValue;
    private int operation;
    private FindItemStructure orStatement;

    public FindItemStructure() {
    }

    public FindItemStructure(FindItemStructure other) {
        hidden = other.hidden;
        firstValue = other.firstValue;
        operation = other.operation;
        orStatement = other.orStatement;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setFirstValue(Object firstValue) {
        this.firstValue = firstValue;
    }

    public Object getFirstValue() {
        return firstValue;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOperation() {
        return operation;
    }

    public void setOrStatement(FindItemStructure orStatement) {
        this.orStatement = orStatement;
    }

    public FindItemStructure getOrStatement() {
        return orStatement;
    }
}
