// Stands in for the host's so.kernel.core.Data: an element of a document that a lookup can fill.
package so.kernel.core;

public interface Data {
}
