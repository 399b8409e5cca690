// Stands in for the host's so.kernel.core.MessageDestination: what a rule's error is attached to.
package so.kernel.core;

public interface MessageDestination {

    /** Attaches the source's message, or takes it away when the message is null. */
    void setMessage(Object source, String message);
}
