// Stands in for the host's so.kernel.core.KSubDocument: the row class of an item.
package so.kernel.core;

public abstract class KSubDocument extends DataSet {

    public KSubDocument() {
        super(null);
    }

    public abstract void define_DataModel();

    public void define_DataInformation() {
    }

    public void define_ClientBusinessRule() {
    }

    public abstract boolean isEmpty();
}
