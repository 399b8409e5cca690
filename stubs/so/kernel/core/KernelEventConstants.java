// Stands in for the host's so.kernel.core.KernelEventConstants: the events that rules are added for.
package so.kernel.core;

public interface KernelEventConstants {

    int DOCUMENT_INIT = 1;
    int DATA_VERIFY = 2;
}
