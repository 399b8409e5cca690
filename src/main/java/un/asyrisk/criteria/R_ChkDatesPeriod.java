/*
 * Applies the same ordering check as the validity-date rule, but to the schedule period
 * SCHEDULE.PERIOD.FROM and TO. A start later than the end marks both fields with a DATA_VERIFY
 * error. Equal dates pass. The rule returns silently when the triggering field is empty, when
 * there is no document, or when either period date is unset.
 */
package un.asyrisk.criteria;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;

import un.kernel.core.Rule;

/*
 * Validates that the schedule period start is not after its end
 */

public class R_ChkDatesPeriod extends Rule
{

	public void apply(KernelEvent e)
	{

		DataField d = e.getDataField();
		
	    // put fields to validate
		
		if (d.getContent() == null) return;
		// The triggering field must belong to a D_criteria; any other document type fails on this
		// cast.
		D_criteria doc = (D_criteria) d.getDocument();
		if (doc == null) return;
		DataField d1 = doc.ds("SCHEDULE").ds("PERIOD").de("FROM");
		DataField d2 = doc.ds("SCHEDULE").ds("PERIOD").de("TO");
		Date from = (Date)d1.getContent();
		Date to = (Date)d2.getContent();

		if (from == null || to == null) return;

        if (from.after(to))
        { 
            // When either field has no human name, both internal names are used instead.
            if (d1.getHumanName() != null && d2.getHumanName() != null)
            {
            	setError(getList(new MessageDestination[] { d1, d2 }), d1.getHumanName() + " " + lng("cannot be after") + " " + d2.getHumanName(), KernelEventConstants.DATA_VERIFY);
            }
            else
            {
                setError(getList(new MessageDestination[] { d1, d2 }), d1.getName() + " " + lng("cannot be after") + " " + d2.getName(), KernelEventConstants.DATA_VERIFY);
            }
        }
    }

    private static String lng(String property)
    {
     return IntlObj.createMessage("un.asyman", property);
    }
}
