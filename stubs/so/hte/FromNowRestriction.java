// Stands in for the host's so.hte.FromNowRestriction: a validity restriction of a table editor (plain).
package so.hte;

import un.asyref.core.D_AWHTE;

public class FromNowRestriction {

    public FromNowRestriction(D_AWHTE editor) {
    }
}
