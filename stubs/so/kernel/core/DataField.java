// Stands in for the host's so.kernel.core.DataField: one value of a document, with its label, rules and errors.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.i18n.IntlObj;

public class DataField implements Data, MessageDestination {

    String name;
    DataSet parent;
    private Object content;
    private boolean enabled = true;
    private String humanName;
    private FinderInfo attachedFinder;
    private final Map<Integer, List<Rule>> rules = new HashMap<>();
    private final Map<Object, String> errors = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public Object getContent() {
        return content;
    }

    public String getString(String defaultValue) {
        return content == null ? defaultValue : content.toString();
    }

    public boolean getBoolean(boolean defaultValue) {
        return content == null ? defaultValue : Boolean.parseBoolean(content.toString());
    }

    /**
     * Takes a value as a user's entry does: refused on a field that is not enabled, otherwise
     * stored and checked by the field's DATA_VERIFY rules.
     */
    public boolean tryToSetContent(Object value) {
        if (!enabled) {
            return false;
        }
        content = value;
        KernelEvent event = new KernelEvent(getDocument(), this);
        for (Rule rule : rules.getOrDefault(KernelEventConstants.DATA_VERIFY, List.of())) {
            rule.execute(event);
        }
        return true;
    }

    /** Makes the content the original one, which the host's undo returns to (plain). */
    public void changeOriginalContent() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setHumanName(IntlObj humanName) {
        this.humanName = humanName.toString();
    }

    public String getHumanName() {
        return humanName;
    }

    /** The field's type is a date; the host's editors use it, the values stay java.util.Date. */
    public void setDateType() {
    }

    /** The top document that holds this field. */
    public DataSet getDocument() {
        DataSet document = parent;
        while (document.parent != null) {
            document = document.parent;
        }
        return document;
    }

    public void addRule(Rule rule, int event) {
        rules.computeIfAbsent(event, e -> new ArrayList<>()).add(rule);
    }

    public void setAttachedFinder(String finderName, String resultColumn, String label) {
        attachedFinder = new FinderInfo(finderName, resultColumn, label);
    }

    public FinderInfo getAttachedFinder() {
        return attachedFinder;
    }

    @Override
    public void setMessage(Object source, String message) {
        if (message == null) {
            errors.remove(source);
        } else {
            errors.put(source, message);
        }
    }

    /** The first error that a rule has set on this field, or null. */
    public String getError() {
        return errors.isEmpty() ? null : errors.values().iterator().next();
    }
}
