/*
 * Rule that rejects a validity period whose FROM date is later than its TO date. It attaches one
 * DATA_VERIFY error to both date fields.
 */
package un.asyrisk.lists;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;

import un.kernel.core.Rule;

public class R_ChkDates extends Rule {

	public void apply(KernelEvent e)
	{
	DataField dF = e.getDataField();
	if (dF.getContent() == null) return;
	
	D_lists mDoc=(D_lists)dF.getDocument();
	
	if (mDoc == null) return;
	
	DataField dFrom = mDoc.de("FROM");
	DataField dTo =mDoc.de("TO");
	// validity period bounds
	Date mfrom=(Date)dFrom.getContent();
	Date mto=(Date)dTo.getContent();
	// Nothing is checked until both dates are set. after() is strict, so a period that starts and
	// ends on the same day is accepted.
	if (mfrom==null || mto==null) return;
	// The message uses the human names when both fields have one, and otherwise the raw field
	// names.
	if (mfrom.after(mto))
	   {
	   // add errors
		if ((dFrom.getHumanName()!=null)&&(dTo.getHumanName()!=null)) setError(getList(new MessageDestination[] {dFrom,dTo}),
					dFrom.getHumanName()+" "+lng("cannot be after")+" "+dTo.getHumanName(),
					KernelEventConstants.DATA_VERIFY);
		else setError(getList(new MessageDestination[] {dFrom,dTo}),
					dFrom.getName()+" "+lng("cannot be after")+" "+dTo.getName(),
					KernelEventConstants.DATA_VERIFY);		
		}
	}
	private static String lng(String property) {
		return IntlObj.createMessage("un.asyman", property);
	}
}
