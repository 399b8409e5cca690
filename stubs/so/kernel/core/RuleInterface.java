// Stands in for the host's so.kernel.core.RuleInterface: anything the host runs on an event.
package so.kernel.core;

public interface RuleInterface {

    void execute(KernelEvent event);
}
