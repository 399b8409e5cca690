// Stands in for the host's so.kernel.core.KernelEvent: what a rule is run with.
package so.kernel.core;

public class KernelEvent {

    private final Object source;
    private final DataField dataField;

    public KernelEvent(Object source, DataField dataField) {
        this.source = source;
        this.dataField = dataField;
    }

    /** The document, for DOCUMENT_INIT. */
    public Object getSource() {
        return source;
    }

    /** The field whose value was entered, for DATA_VERIFY. */
    public DataField getDataField() {
        return dataField;
    }
}
