/*
 * Supplies the cargo criteria parser with three tables: the variables a criterion may read or set,
 * the functions it may call, and the keywords and operators of the rule language. Each getter
 * builds a new array on every call and fills the help column through lng. Texts therefore follow
 * the message lookup at call time, and nothing is shared between calls. Within a table every row
 * has the same width, so a new row should keep its neighbours' column order.
 */
package un.asyrisk.parser;

import so.i18n.IntlObj;

import un.kernel.util.AbstractParserEnvironment;
import un.kernel.util.RuleSyntaxTokens;

/**
 * Criteria Parser Environment
 */
public class CriteriaParserEnvironmentCargo extends AbstractParserEnvironment
        implements RuleSyntaxTokens {

        public CriteriaParserEnvironmentCargo()
        {
        }

    /**
     * Each variable row holds a type marker, a "0" or "1" column, a numeric id, the name written
     * in criteria text, and a localized description. "$" rows are codes, names and Str work
     * elements. "%" rows are values, selection rates, julian dates, the arrival flag, weight and
     * Num work elements.
     */
    public String[][] getVariables() {
		// Rows marked "1" in the second column are the three risk selection rates and the thirty
		// work elements Str01 to Str15 and Num01 to Num15. Every waybill field row is marked "0".
		// Ids are distinct across the table, so an added variable needs an id not listed here.
		String[][] lVar={
			// waybill and class data
			{ "$",  "0",  "1001",  "BolOfficeCode",    lng("Waybill: Office code") },
			{ "$",  "0",  "1002",  "BolCarrierCode",   lng("Waybill: Carrier code") },
			{ "$",  "0",  "1003",  "BolShipCode",      lng("Waybill: Shipping Agent code") },
			{ "$",  "0",  "1004",  "BolLodCode",       lng("Waybill: Loading code") },
			{ "$",  "0",  "1005",  "BolUnlCode",       lng("Waybill: Unloading code") },
			{ "$",  "0",  "1006",  "BolConCode",       lng("Waybill: Consignee code") },
			{ "$",  "0",  "1007",  "BolConNAme",       lng("Waybill: Consignee name") },
			{ "$",  "0",  "1008",  "BolExpCode",       lng("Waybill: Exporter code") },
			{ "$",  "0",  "1009",  "BolExpName",    	 lng("Waybill: Exporter name") },
			{ "$",  "0",  "1010",  "BolNotCode",       lng("Waybill: Notify code") },
			{ "$",  "0",  "1011",  "BolNotName",       lng("Waybill: Notify name") },
			{ "%",  "0",  "1012",  "BolCusVal",        lng("Waybill: customs value") },
			{ "$",  "0",  "1013",  "BolCusCur",        lng("Waybill: currency for customs value") },
			{ "%",  "0",  "1014",  "BolInsVal",        lng("Waybill: insurance value") },
			{ "$",  "0",  "1015",  "BolInsCur",        lng("Waybill: currency for insurance value") },
			{ "%",  "0",  "1016",  "BolFrtVal",        lng("Waybill: freight value") },
			{ "$",  "0",  "1017",  "BolFrtCur",        lng("Waybill: currency for freight value") },
			{ "%",  "0",  "1018",  "BolDepDate",       lng("Waybill: departure's date (julian date)") },
			{ "%",  "0",  "1019",  "BolRegDate",       lng("Waybill: registration's date (julian date)") },
			{ "%",  "0",  "1020",  "BolArrDate",       lng("Waybill: arrival's date (julian date)") },
			{ "$",  "0",  "1021",  "BolCategory",      lng("Waybill: goods category, possible values 1,2,3 or 4") },
			{ "$",  "0",  "1022",  "BolSCI",       	 lng("Waybill: Specific circumstance indicator") },
			{ "$",  "0",  "1023",  "BolHS6",       	 lng("Waybill: HS6 code") },
            { "$",  "0",  "1025",  "BolNature",        lng("Waybill: nature") },
            { "$",  "0",  "1026",  "BolType",          lng("Waybill:type") },
            // last result levels
			{ "%",  "1",  "1027",  "BolHighRisk",      lng("Waybill: High Risk selection rate") },
			{ "%",  "1",  "1028",  "BolMediumRisk",    lng("Waybill: Medium Risk selection rate") },
			{ "%",  "1",  "1029",  "BolLowRisk",       lng("Waybill: Low Risk selection rate") },
			{ "$",  "1",  "1030",  "Str01",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1031",  "Str02",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1032",  "Str03",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1033",  "Str04",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1034",  "Str05",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1035",  "Str06",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1036",  "Str07",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1037",  "Str08",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1038",  "Str09",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1039",  "Str10",       	 lng("Wrk str. elt: free use") },
            { "$",  "1",  "1040",  "Str11",        	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1041",  "Str12",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1042",  "Str13",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1043",  "Str14",       	 lng("Wrk str. elt: free use") },
			{ "$",  "1",  "1044",  "Str15",       	 lng("Wrk str. elt: free use") },
			{ "%",  "1",  "1045",  "Num01",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1046",  "Num02",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1047",  "Num03",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1048",  "Num04",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1049",  "Num05",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1050",  "Num06",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1051",  "Num07",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1052",  "Num08",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1053",  "Num09",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1054",  "Num10",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1055",  "Num11",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1056",  "Num12",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1057",  "Num13",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1058",  "Num14",       	 lng("Wrk num. elt: free use") },
			{ "%",  "1",  "1059",  "Num15",       	 lng("Wrk num. elt: free use") },
            { "%",  "0",  "1060",  "BolArrivalFlag",   lng("Waybill: arrival confirmed") },
            { "%",  "0",  "1061",  "BolWgt",           lng("Waybill: Weight") },

            
		};
		// A new array is returned on each call, so a caller that edits it does not affect later
		// calls.
		return lVar;
    }

		
	/**
	 * The <CODE>getFunctions</CODE> method returns an array of functions
	 * recognized by the Cargo Criteria parser when parsing criteria.
	 * @return String[][] an array of arrays defining the functions with
	 *  respective IDs and meanings.
	 */
	public String[][] getFunctions() {
		// Function ids run from "1" to "33" in the order listed, one per row. The second column is
		// the call form shown to users and the third its localized help. The help texts state the
		// rounding rules: with x = 2.5, Round gives 3 (2.5 is not below N + 0.5 for N = 2),
		// RoundInf gives 2 and RoundSup gives 3. JulianDate and SetWrkDate use the same julian
		// numbers that the date variables 1018 to 1020 hold. Functions 14 to 28 each take a list
		// name, one per kind of waybill data.
		String[][] lFun ={
			{"1" , "RoundInf(x)"             , lng("if N <= x < N + 1 then N") },
			{"2" , "RoundSup(x)"             , lng("if N < x <= N + 1 then N + 1") }, 
			{"3" , "Round(x)"                , lng("if N <= x < N + 0.5 then N else N + 1") },
			{"4" , "Min(x, y)"               , lng("if x < y then x else y") },
			{"5" , "Max(x, y)"               , lng("if x > y then x else y") },
			{"6" , "Sqr(x)"                  , lng("Square x * x")},
			{"7" , "Abs(x)"                  , lng("Absolute value of x")},
			{"8" , "JulianDate(s)"           , lng("Convert date to julian number")},
			{"9" , "ValStr(s)"               , lng("Converts s to a numeric value")},
			{"10" , "SubStrFnd(...)"      , lng("SubStrFnd (\"String\", \"SubStr\", Index, Length, Option)")},
			{"11" , "GetLength(s)"        , lng("Get Length(\"String\")")},
			{"12" , "SetWrkDate(x)"         , lng("Sets working date (x julian date)") }, 
			{"13" , "CurRate(s)"            , lng("Exchange Rate for currency s") }, 
			{"14" , "InListCargoOr(x)", lng("In List Or (\"List name\")")},
			{"15" , "InListCargoAnd(x)", lng("In List And (\"List name\")")},
			{"16" , "InListCargoTar(x)", lng("In List Tariff (\"List name\")")},
			{"17" , "InListCargoConsignee(x)", lng("In List Company as consignee (\"List name\")")},
			{"18" , "InListCargoExporter(x)", lng("In List Company as exporter(\"List name\")")},
			{"19" , "InListCargoCar(x)", lng("In List Carrier (\"List name\")")},
			{"20" , "InListCargoCty(x)", lng("In List Country (\"List name\")")},
			{"21" , "InListCargoSCI(x)", lng("In List SCI (\"List name\")")},
			{"22" , "InListCargoCur(x)", lng("In List Currency (\"List name\")")},
			{"23" , "InListCargoCTN(x)", lng("In List Container (\"List name\")")},
			{"24" , "InListCargoLoading(x)", lng("In List loading UNLOCODE (\"List name\")")},
			{"25" , "InListCargoNotify(x)", lng("In List Company as notify (\"List name\")")},
			{"26" , "InListCargoConsigneeName(x)", lng("In List Company as consignee name(\"List name\")")},
			{"27" , "InListCargoExporterName(x)", lng("In List Company as exporter name (\"List name\")")},
			{"28" , "InListCargoUnLoading(x)", lng("In List unloading UNLOCODE (\"List name\")")},
			{"29" , "SetCargoSectionRisk(x, s)", lng("Waybill with risk x goes to section s")},
			{"30" , "DisplayCargoErrStop(s)", lng("Display error and stop validation") },
			{"31" , "AddCargoSectionRisk(s, x)", lng("Assign a section to a risk") },
			{"32" , "AssignCargoSectionExaminer(s, e)", lng("Assign an Examiner to a Section") },
			{"33" , "AddCargoSection(s)", lng("Assign a Section to the waybill") }
		};
		// As with the variables, a new array is built for every call.
		return lFun;
    }
	

	
	
	/**
	 * Keyword rows pair an internal token code with the word a criterion writer types. Several
	 * words share one code: EQ and = both become "==", Plus and + both become "+", and Div and /
	 * both become "/".
	 */
	public String[][] getKeywords() {
		// Assignment and comparison are kept apart here. IS and := map to the token "=", while a
		// typed "=" maps to "==", so "x = 1" compares and "x := 1" assigns. The statement end ";"
		// maps to ":". If, Then, Else and Endif map to I, T, E and N and share one help line. The
		// words and, or and not map to the symbols &, | and !.
		String[][] lKeywords = {
			{ "R",  "Criteria",     lng("Criteria \"criteria name\" ;") },
			{ "I",  "If",           lng("If condition Then statements [Else statements] Endif") },
			{ "T",  "Then",         lng("If condition Then statements [Else statements] Endif") },
			{ "E",  "Else",         lng("If condition Then statements [Else statements] Endif") },
			{ "N",  "Endif",        lng("If condition Then statements [Else statements] Endif") },
			{ "&",  "and",          lng("condition 1 and condition 2") },
			{ "|",  "or",           lng("condition 1 or condition 2")  },
			{ "!",  "not",          lng("not (condition 1)") },
			{ "(",  "(",            lng("open parenthesis") },  
			{ ")",  ")",            lng("close parenthesis") },
			{ "=",  "IS",           lng("data element IS expression; (assignment statement)") },
			{ "=",  ":=",           lng("data element := expression; (assignment statement)") },
			{ "==", "=",            lng("expression 1 = expression 2") },
			{ "==", "EQ",           lng("expression 1 EQ expression 2") },
			{ "<",  "<",            lng("expression 1 < expression 2") },
			{ "<",  "LT",           lng("expression 1 LT expression 2") }, 
			{ "<=", "<=",           lng("expression 1 <= expression 2") }, 
			{ "<=", "LE",           lng("expression 1 LE expression 2") }, 
			{ ">",  ">",            lng("expression 1 > expression 2") }, 
			{ ">",  "GT",           lng("expression 1 GT expression 2") }, 
			{ ">=", ">=",           lng("expression 1 >= expression 2") }, 
			{ ">=", "GE",           lng("expression 1 GE expression 2") }, 
			{ "!=", "<>",           lng("expression 1 <> expression 2") }, 
			{ "!=", "NE",           lng("expression 1 NE expression 2") }, 
			{ ":",  ";",            lng("end of statement") }, 
			{ "+",  "+",            lng("expression 1 + expression 2") }, 
			{ "+",  "Plus",         lng("expression 1 Plus expression 2") }, 
			{ "-",  "-",            lng("expression 1 - expression 2") },
			{ "-",  "Minus",        lng("expression 1 Minus expression 2") },
			{ "*",  "*",            lng("expression 1 * expression 2") },
			{ "*",  "Mul",          lng("expression 1 Mul expression 2") },
			{ "/",  "/",            lng("expression 1 / expression 2") },
			{ "/",  "Div",          lng("expression 1 Div expression 2") },
			{ ",",  ",",            lng("function( expression 1, expression2, ...)") }
		};
		// Like the other two getters, this returns a new array on every call.
		return lKeywords;
	}

	/**
	 * Looks up the text for property in the "un.asyman" messages, the same source F_lists and
	 * R_ChkDates use for their labels.
	 */
	private static String lng(String property) {
		// A message is built on each call, so each getter re-reads all its help texts whenever it
		// is called.
		return IntlObj.createMessage("un.asyman", property);
	}

}
