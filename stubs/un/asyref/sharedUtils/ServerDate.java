// Stands in for the host's un.asyref.sharedUtils.ServerDate: the server's current time; the server is this machine.
package un.asyref.sharedUtils;

import java.util.Date;

import so.kernel.core.KernelEvent;
import un.kernel.core.KDocument;

public class ServerDate extends Date {

    private static final long serialVersionUID = 1L;

    public void initServerDate(KDocument document, KernelEvent event) {
        setTime(System.currentTimeMillis());
    }
}
