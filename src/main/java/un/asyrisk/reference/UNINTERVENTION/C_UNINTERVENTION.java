/*
 * Names the column keys, tables and action codes shared by the intervention reference table
 * definition.
 */
package un.asyrisk.reference.UNINTERVENTION;

public interface C_UNINTERVENTION    
 {
	
	public static final String INT_COD 	= "INT_COD";
	public static final String INT_DSC 	= "INT_DSC";
	public static final String INT_DSC2 = "INT_DSC2";
	public static final String INT_DSC3 = "INT_DSC3";
	/**
	 * Used both as a plain column and as the date-tracked field in addHTDate.
	 */
	public static final String ADM_COD = "ADM_COD";
	public static final int DO_PRINT = 1034;
	/**
	 * HT fields//
	 */
	public static final String ADM_TAB = "UN_ADM_TAB";
	/**
	 * Passed together with ADM_TAB to defineHistorizedTable.
	 */
	public static final String ADM_TAB_EVENT = "ADM_TAB_EVENT";
	/**
	 * EBS Code for data editing & loading//
	 */
	public static final int ADM_LOAD = 1224;


	

}
