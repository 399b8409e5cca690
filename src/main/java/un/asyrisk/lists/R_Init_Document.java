package un.asyrisk.lists;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;

import un.asyref.sharedUtils.ServerDate;
import un.asyrisk.parser.C_Common;
import un.kernel.core.Rule;

public class R_Init_Document extends Rule {

	public void apply(KernelEvent e)
	{
		D_lists mDoc = (D_lists) e.getSource();
		try {
			DateFormat f = new SimpleDateFormat("dd/MM/yyyy");
			ServerDate s_date=new ServerDate();
			s_date.initServerDate(mDoc,e);
			// Formatting and re-parsing as dd/MM/yyyy drops the time of day. Any failure here
			// leaves WDE unset and does not stop the key locking below.
			mDoc.de(C_Common.WDE).tryToSetContent(f.parse(f.format(s_date)));
		} catch (Exception ignored){}

       // if in UPDATE mode set read only all keys (Code, Administration, Valid From)
        if (mDoc.getOperationClassName() != null && mDoc.getOperationClassName().equals("Update")) {
            // In Update mode the identifying keys are frozen.
            mDoc.de(C_Common.COD).setEnabled(false);
            mDoc.ds(C_Common.ADM).setEnabled(false);
            mDoc.de(C_Common.FROM).setEnabled(false);
        }
        // if in EXTEND mode set read only all fields but To
        if (mDoc.getOperationClassName() != null && mDoc.getOperationClassName().equals("Extend")) {
            // The whole document is disabled first and TO re-enabled after; reversing the order
            // would lock TO too.
            mDoc.setEnabled(false);
            mDoc.de(C_Common.TO).setEnabled(true);
        }

   	}
}
