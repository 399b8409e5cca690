// Stands in for the host's un.kernel.core.KDocument: a document whose model and rules its class defines.
package un.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public abstract class KDocument extends DataSet {

    private boolean modelled;
    private String operationClassName;
    private List<HTInfo> htInfo = new ArrayList<>();
    private FinderInfo finder;
    private DataField[] mandatoryFields = {};
    private final Map<Integer, List<Rule>> rules = new HashMap<>();

    public KDocument(String name) {
        super(name);
    }

    /** The model and rules are built once, before the first read of a field. */
    @Override
    protected void model() {
        if (modelled) {
            return;
        }
        modelled = true;
        define_DataModel();
        define_ReferenceModel();
        define_CrossImplHTModel();
        define_FinderModel();
        define_ClientBusinessRule();
    }

    public abstract void define_DataModel();

    public void define_DataInformation() {
    }

    public void define_FinderModel() {
    }

    public void define_AttachedFinderRule() {
    }

    public void define_ReferenceModel() {
    }

    public void define_CrossImplHTModel() {
    }

    public void define_Lookups() {
    }

    public void define_ClientBusinessRule() {
    }

    public void setHTInfo(List<HTInfo> htInfo) {
        this.htInfo = htInfo;
    }

    public List<HTInfo> getHTInfo() {
        return htInfo;
    }

    public void define_Finder(FinderInfo finder) {
        this.finder = finder;
    }

    public FinderInfo getFinder() {
        model();
        return finder;
    }

    /** Date rules of the host's calendar (plain). */
    public void setDateRules(DataField date, DataField other) {
    }

    public void define_MandatoryFields(DataField[] fields) {
        mandatoryFields = fields;
    }

    public void addRule(Rule rule, int event) {
        rules.computeIfAbsent(event, e -> new ArrayList<>()).add(rule);
    }

    public String getOperationClassName() {
        return operationClassName;
    }

    /** Host: opens the document with an operation class, which fires DOCUMENT_INIT. */
    public void open(String operationClassName) {
        this.operationClassName = operationClassName;
        model();
        KernelEvent event = new KernelEvent(this, null);
        for (Rule rule : rules.getOrDefault(KernelEventConstants.DOCUMENT_INIT, List.of())) {
            rule.execute(event);
        }
    }

    /** Host: verifies the document; each mandatory field left blank gives an error with its label. */
    public List<String> verify() {
        model();
        List<String> errors = new ArrayList<>();
        for (DataField field : mandatoryFields) {
            if (field.getString("").trim().isEmpty()) {
                errors.add(field.getHumanName() + " is mandatory");
            }
        }
        return errors;
    }
}
