/*
 * Resolves a numeric field code to one DataField inside a nested cargo DataSet. It does this by
 * walking named sub-sets with ds() and reading the final element with de(). A null DataSet, or a
 * code with no case below, yields null.
 */
package un.asyrisk.parser;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;

public class DOMMapperCargo {
	
	
	/**
	 * The result comes from one fixed path per code. For example, 1004 walks BOL, then LOD, and
	 * reads COD. No lookup beyond that chain is done.
	 */
	public static DataField getDataField(int code, DataSet dataSet){
		
		DataField df = null;
		// A null DataSet returns straight away, so no ds() call is ever made on null.
		if(dataSet==null)return null;
		
		switch(code) {
			
		
			
			case 1001:
			
					df = dataSet.ds("IDE").ds("CUO").de("COD");
				break;
			
			
			case 1002:
			
					df = dataSet.ds("GEN").ds("CAR").de("COD");
				break;
			
			
			case 1003:
			
					df = dataSet.ds("GEN").ds("SHI").de("COD");
				break;
			
			
			case 1004:
			
					df = dataSet.ds("BOL").ds("LOD").de("COD");
				break;
			
			
			case 1005:
			
					df = dataSet.ds("BOL").ds("UNL").de("COD");
				break;
			
			
			case 1006:
			
					df = dataSet.ds("BOL").ds("CON").de("COD");
				break;
			
			
			case 1007:
			
					df = dataSet.ds("BOL").ds("CON").de("NAM");
				break;
			
			
			case 1008:
			
					df = dataSet.ds("BOL").ds("EXP").de("COD");
				break;
			
			
			case 1009:
			
					df = dataSet.ds("BOL").ds("EXP").de("NAM");
				break;
			
			
			case 1010:
			
					df = dataSet.ds("BOL").ds("NOT").de("COD");
				break;
			
			
			case 1011:
			
					df = dataSet.ds("BOL").ds("NOT").de("NAM");
				break;
			
			
			case 1012:
			
					df = dataSet.ds("BOL").ds("CUS").de("VAL");
				break;
			
			
			case 1013:
			
					df = dataSet.ds("BOL").ds("CUS").de("CUR");
				break;
			
			
			case 1014:
			
					df = dataSet.ds("BOL").ds("INS").de("VAL");
				break;
			
			
			case 1015:
			
					df = dataSet.ds("BOL").ds("INS").de("CUR");
				break;
			
			
			case 1016:
			
					df = dataSet.ds("BOL").ds("FRG").de("VAL");
				break;
			
			
			case 1017:
			
					df = dataSet.ds("BOL").ds("FRG").de("CUR");
				break;
			
			
			// Codes 1018, 1025 and 1061 read an element one level down, directly under IDE or BOL,
			// instead of two levels down.
			case 1018:
			
					df = dataSet.ds("IDE").de("DAT");
				break;
			
			
			case 1019:
			
					df = dataSet.ds("GEN").ds("REG").de("DAT");
				break;
			
			
			case 1020:
			
					df = dataSet.ds("GEN").ds("ARR").de("DAT");
				break;
			
			
			// Codes 1021 and 1022 go three sets deep, through BOL and GDS, before reading COD.
			case 1021:
			
					df = dataSet.ds("BOL").ds("GDS").ds("TYP").de("COD");
				break;
			
			
			case 1022:
			
					df = dataSet.ds("BOL").ds("GDS").ds("SCI").de("COD");
				break;
			
			
			case 1025:
			
					df = dataSet.ds("BOL").de("NAT");
				break;
			
			
			case 1026:
			
					df = dataSet.ds("BOL").ds("TYP").de("COD");
				break;
			
			
			case 1027:
			
					df = dataSet.ds("RISK").ds("SEL").de("HIGH");
				break;
			
			
			case 1028:
			
					df = dataSet.ds("RISK").ds("SEL").de("MEDIUM");
				break;
			
			
			case 1029:
			
					df = dataSet.ds("RISK").ds("SEL").de("LOW");
				break;
			
			
			
			case 1060:
			
					df = dataSet.ds("GEN").ds("ARR").de("FLG");
				break;
				
		
		// This is the last case, so leaving out break simply exits the switch.
		case 1061:
			
			df = dataSet.ds("BOL").de("GRS");
			
	
		}
		
		// Still null for codes such as 1023 or 1030 that match no case.
		return df;
		
	}
	
	

}
