// Stands in for the host's un.kernel.util.AWClientTranslator: sets a document's client language (plain).
package un.kernel.util;

import un.kernel.core.KDocument;

public final class AWClientTranslator {

    private AWClientTranslator() {
    }

    public static void setLocale(KDocument document) {
    }
}
