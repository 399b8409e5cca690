// Stands in for the host's so.kernel.core.KNumberedSubDocument: the row class of a numbered item.
package so.kernel.core;

public abstract class KNumberedSubDocument extends KSubDocument {
}
