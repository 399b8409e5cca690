// Stands in for the host's so.hte.NowRestriction: a validity restriction of a table editor (plain).
package so.hte;

import un.asyref.core.D_AWHTE;

public class NowRestriction {

    public NowRestriction(D_AWHTE editor) {
    }
}
