/*
 * Names the column keys and print action code for the risk category reference table.
 */
package un.asyrisk.reference.UNRISKCAT;

public interface C_UNRISKCAT    
 {
	
	public static final String CAT_COD 	= "CAT_COD";
	public static final String CAT_DSC 	= "CAT_DSC";
	public static final String CAT_DSC2 = "CAT_DSC2";
	public static final String CAT_DSC3 = "CAT_DSC3";
	public static final String RISK_LEVEL = "RISK_LEVEL";
	public static final String RISK_STAGE = "RISK_STAGE";
	public static final int DO_PRINT = 1034;
	// HT fields//
	// none//
	

}
