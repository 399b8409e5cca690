/*
 * Defines the UN_RISK_CAT reference table. It is keyed on CAT_COD, has three description columns
 * plus RISK_LEVEL and RISK_STAGE, and carries the same three date restrictions. No historized
 * model is linked.
 */
package un.asyrisk.reference.UNRISKCAT;

import so.hte.CellVerifierRule;
import so.hte.FromNowRestriction;
import so.hte.IntervalRestriction;
import so.hte.NowRestriction;

import un.asyref.core.D_AWHTE;

public class D_UNRISKCAT extends D_AWHTE {
	

	

	private static final long serialVersionUID = 1L;
	
	public D_UNRISKCAT() {super("UN_RISK_CAT");}
	
	public void defineAWSharedEditor() {
		
		addKey(C_UNRISKCAT.CAT_COD);
		addColumn(C_UNRISKCAT.CAT_DSC);
		addColumn(C_UNRISKCAT.CAT_DSC2);
		addColumn(C_UNRISKCAT.CAT_DSC3);
		addColumn(C_UNRISKCAT.RISK_LEVEL);
		addColumn(C_UNRISKCAT.RISK_STAGE);
		addRestriction(new FromNowRestriction(this));
		addRestriction(new IntervalRestriction(this));
		addRestriction(new NowRestriction(this));
	
		
	}
	
	
	
	

	
	/**
	 * Only indices 2 and 3 are exempt from the verifier rule. All other indices, including 4, get
	 * it.
	 */
	public void addNonEmptyRule(int i, CellVerifierRule rule) {
		if ((i != 2 && i != 3 ))
			addCellVerifierAtColumn(i, rule);
	}
	
	
	/**
	 * Left empty, so this table joins no historized table.
	 */
	@Override
	public void define_CrossImplHTModel() {
		// No associated HT model.
	}



}
