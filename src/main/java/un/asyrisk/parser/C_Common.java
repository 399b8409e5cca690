/*
 * Holds the token names used as data element and structure keys. Each constant's value is spelled
 * the same as its own name, so C_Common.COD and the literal "COD" are the same string.
 */
package un.asyrisk.parser;

/**
 * Tokens Syntax
 */
public interface C_Common {

	// Root Risk_Cargo
	public static final  String CAT  =   "CAT";
    public static final  String RISK =   "RISK";
    /**
     * Other classes here also write "FROM", "TO", "COD", "NAM" and "ADM" as plain literals, so
     * changing a value below would not change those uses.
     */
    public static final  String FROM =   "FROM";
    public static final  String TO =  "TO";
    public static final  String LEVEL =   "LEVEL";
    public static final  String STAGE =   "STAGE";
    public static final  String SEL   =   "SEL";
    public static final  String HIGH   =   "HIGH";
    public static final  String MEDIUM =   "MEDIUM";
    public static final  String LOW   =   "LOW";

    // fields
	public static final  String ADM  =   "ADM";
	public static final  String IDE  =   "IDE";
    public static final  String BOL  =   "BOL";
	public static final  String CON  =   "CON";
	public static final  String EXP  =   "EXP";
	public static final  String NAM  =   "NAM";  // Name
	public static final  String COD  =   "COD";  // Code 
	public static final  String DSC  =   "DSC";  // Description 
	public static final  String LOD  =   "LOD";
	public static final  String UNL  =   "UNL";

	public static final  String CAR  =   "CAR";
	public static final  String GEN  =   "GEN";
	public static final  String INS  =   "INS";
	public static final  String REG  =   "REG";
	public static final  String NOT  =   "NOT";  
	public static final  String CUS  =   "CUS";
	public static final  String VAL  =   "VAL";
	public static final  String CUR  =   "CUR";
	public static final  String DAT  =   "DAT";
	public static final  String ARR  =   "ARR";

	public static final  String FRG  =   "FRG";
	public static final  String SHI  =   "SHI";
	public static final  String CUO  =	 "CUO";
	public static final  String GDS  =   "GDS";
	public static final  String SCI  =   "SCI";

	public static final  String TYP   =	 "TYP";
	public static final  String NAT   =	 "NAT";
	public static final  String FLG   =	 "FLG";
	public static final  String GRS   =	 "GRS";
    /**
     * R_Init_Document fills the WDE element with the server date. It formats the date to day,
     * month and year and parses it back, so the time of day is dropped.
     */
    public static final  String WDE   =	 "WDE";
    public static final  String CTY   =	 "CTY";
    public static final  String LOC   =	 "LOC";
    public static final  String REC_DAT   =	 "REC_DAT";
    public static final  String UN_RAT_TAB   =	 "UN_RAT_TAB";

}
