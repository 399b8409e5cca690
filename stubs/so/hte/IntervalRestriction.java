// Stands in for the host's so.hte.IntervalRestriction: a validity restriction of a table editor (plain).
package so.hte;

import un.asyref.core.D_AWHTE;

public class IntervalRestriction {

    public IntervalRestriction(D_AWHTE editor) {
    }
}
