/*
 * Checks that the criteria validity start DAT.FROM is not later than its end DAT.TO. If it is, the
 * rule raises a DATA_VERIFY error attached to both fields. The check is strict: FROM on the 10th
 * with TO on the 9th fails, while equal dates pass. The rule does nothing when the triggering
 * field is empty, when the document is absent, or when either date is unset.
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
 * Validates that the "valid from" date is not after the "valid to" date
 */

public class R_ChkDates extends Rule
{

	public void apply(KernelEvent e)
	{

		DataField d = e.getDataField();
		
	    // put fields to validate
		
		if (d.getContent() == null) return;
		// The field must belong to a D_criteria, because the cast has no type check.
		D_criteria doc = (D_criteria) d.getDocument();
		if (doc == null) return;
		DataField d1 = doc.ds("DAT").de("FROM");
		DataField d2 = doc.ds("DAT").de("TO");
		Date from = (Date)d1.getContent();
		Date to = (Date)d2.getContent();

		if (from == null || to == null) return;

        if (from.after(to))
        { 
            // Human names are used only when both fields have one. Otherwise both internal names
            // are used, so the message never mixes the two kinds.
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
