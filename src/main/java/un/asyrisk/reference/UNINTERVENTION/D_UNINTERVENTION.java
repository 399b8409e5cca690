/*
 * Defines the UN_INTER_TAB reference table. It is keyed on INT_COD, has three description columns
 * plus ADM_COD, and carries three date restrictions. It is tied to the historized ADM_TAB table
 * through its event table, and ADM_COD is date-tracked against ADM_TAB.
 */
package un.asyrisk.reference.UNINTERVENTION;

import so.hte.CellVerifierRule;
import so.hte.FromNowRestriction;
import so.hte.IntervalRestriction;
import so.hte.NowRestriction;

import un.asyref.core.D_AWHTE;

public class D_UNINTERVENTION extends D_AWHTE {
	

	

	private static final long serialVersionUID = 1L;
	
	public D_UNINTERVENTION() {super("UN_INTER_TAB");}
	
	public void defineAWSharedEditor() {
		
		// The key is added before the columns, which fixes the column order used by
		// addNonEmptyRule indices.
		addKey(C_UNINTERVENTION.INT_COD);
		addColumn(C_UNINTERVENTION.INT_DSC);
		addColumn(C_UNINTERVENTION.INT_DSC2);
		addColumn(C_UNINTERVENTION.INT_DSC3);
		addColumn(C_UNINTERVENTION.ADM_COD);
		addRestriction(new FromNowRestriction(this));
		addRestriction(new IntervalRestriction(this));
		addRestriction(new NowRestriction(this));
	
		
	}
	
	/**
	 * Indices 2, 3 and 4 never receive the rule. Every other index is passed to
	 * addCellVerifierAtColumn.
	 */
	public void addNonEmptyRule(int i, CellVerifierRule rule) {
		if ((i != 2 && i != 3 && i != 4))
			addCellVerifierAtColumn(i, rule);
	}

	@Override
	public void define_CrossImplHTModel() {
		defineHistorizedTable(C_UNINTERVENTION.ADM_TAB, C_UNINTERVENTION.ADM_TAB_EVENT);

	}

	@Override
	public void define_ClientBusinessRule() {
		addHTDate(C_UNINTERVENTION.ADM_TAB,C_UNINTERVENTION.ADM_COD, true);
	}

}
