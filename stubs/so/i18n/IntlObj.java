// Stands in for the host's so.i18n.IntlObj: a text looked up by key in a resource bundle.
package so.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class IntlObj {

    private final String bundle;
    private final String key;

    public IntlObj(String bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }

    /**
     * The bundle's text for the key, or the key itself when there is no such bundle or entry.
     */
    public static String createMessage(String bundle, String key) {
        try {
            return ResourceBundle.getBundle(bundle).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    @Override
    public String toString() {
        return createMessage(bundle, key);
    }
}
