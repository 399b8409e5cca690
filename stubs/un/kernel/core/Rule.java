// Stands in for the host's un.kernel.core.Rule: a business rule whose errors last until it runs again and passes.
package un.kernel.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;

public abstract class Rule extends so.kernel.core.Rule {

    private final List<MessageDestination> marked = new ArrayList<>();

    public abstract void apply(KernelEvent e);

    @Override
    public void execute(KernelEvent e) {
        for (MessageDestination destination : marked) {
            destination.setMessage(this, null);
        }
        marked.clear();
        apply(e);
    }

    public List<MessageDestination> getList(MessageDestination[] destinations) {
        return Arrays.asList(destinations);
    }

    public void setError(List<MessageDestination> destinations, String message, int event) {
        for (MessageDestination destination : destinations) {
            destination.setMessage(this, message);
            marked.add(destination);
        }
    }
}
