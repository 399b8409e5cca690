// Stands in for the host's so.kernel.core.Rule: a rule added to a document or a field for an event.
package so.kernel.core;

public abstract class Rule implements RuleInterface {
}
