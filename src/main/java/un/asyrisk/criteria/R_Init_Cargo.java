/*
 * On a "New" operation, presets the IDE.DOC type and name from C_criteria's waybill constants.
 * changeOriginalContent is called after each, so the preset becomes the field's original content.
 * In every operation the IDE.DOC group ends up disabled.
 */
package un.asyrisk.criteria;

import so.kernel.core.KernelEvent;

import un.kernel.core.Rule;

/**
 * Initializes the waybill document type and name of a cargo criteria
 */
public class R_Init_Cargo extends Rule
{

	public void apply (KernelEvent e)
	{
		// The event source must be a D_BolCriteria.
		D_BolCriteria doc = (D_BolCriteria)e.getSource();		
			
		if(doc.getOperationClassName()!=null 
				&& doc.getOperationClassName().equals("New") ){
			
			doc.ds("IDE").ds("DOC").de("TYP").tryToSetContent(C_criteria.WAYBILL_DOC_TYPE);
			doc.ds("IDE").ds("DOC").de("TYP").changeOriginalContent();
			doc.ds("IDE").ds("DOC").de("NAM").tryToSetContent(C_criteria.WAYBILL_DOC_NAME);
			doc.ds("IDE").ds("DOC").de("NAM").changeOriginalContent();
			doc.ds("IDE").ds("DOC").setEnabled(false);
			}else {
				doc.ds("IDE").ds("DOC").setEnabled(false);
			}
		
	}	
}
