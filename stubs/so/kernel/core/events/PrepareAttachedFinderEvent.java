// Stands in for the host's so.kernel.core.events.PrepareAttachedFinderEvent: run on an attached finder's rules before it opens.
package so.kernel.core.events;

import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;

public class PrepareAttachedFinderEvent extends KernelEvent {

    private final FinderInfo finderInfo;

    public PrepareAttachedFinderEvent(FinderInfo finderInfo) {
        super(finderInfo, null);
        this.finderInfo = finderInfo;
    }

    public FinderInfo getFinderInfo() {
        return finderInfo;
    }
}
