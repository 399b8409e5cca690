/*
 * Rule that, when an attached finder is being prepared, pre-fills its DAT.BEG and DAT.END search
 * criteria with the content of the data field given to the constructor. Any other event is
 * ignored.
 */
package un.asyrisk.lists;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

/**
 * Sets the default search parameters of the attached finder
 */
public class R_Init_Finder_Historized implements RuleInterface {
	private DataField df;

	public R_Init_Finder_Historized(DataField df) {
		this.df = df;
	}
 
	public void execute(KernelEvent kernelevent) {

		if (kernelevent instanceof PrepareAttachedFinderEvent) {

			PrepareAttachedFinderEvent tempKernelEvent = (PrepareAttachedFinderEvent) kernelevent;
			FinderInfo finderInfo = tempKernelEvent.getFinderInfo();

            FinderInfo.SearchableInfo searchInfo = finderInfo.getSearchFldInfo( FinderInfo.ds("DAT").de("BEG") );
			// The field is read when the event arrives, not when the rule is built.
			searchInfo.getFindItemStructure().setFirstValue( df.getContent());
			searchInfo.getFindItemStructure().setOperation(1);

			searchInfo = finderInfo.getSearchFldInfo( FinderInfo.ds("DAT").de("END") );
			searchInfo.getFindItemStructure().setFirstValue( df.getContent());
			searchInfo.getFindItemStructure().setOperation(3);

			// The copy is taken after END already holds the field's value. So the OR branch
			// searches that same value, with operation 7 in place of 3.
			FindItemStructure orStructure = new FindItemStructure(searchInfo.getFindItemStructure());
			orStructure.setOperation(7);
			searchInfo.getFindItemStructure().setOrStatement(orStructure);		

		}
	}
}
