// The start: plays the host framework's part on the module's own documents, enters values and prints what comes back.
package un.asyrisk.example;

import java.text.SimpleDateFormat;
import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KSubDocument;

import un.asyrisk.criteria.C_criteria;
import un.asyrisk.criteria.D_BolCriteria;
import un.asyrisk.criteria.E_criteria;
import un.asyrisk.criteria.X_criteria;
import un.asyrisk.lists.C_lists;
import un.asyrisk.lists.D_lists;
import un.asyrisk.lists.E_lists;
import un.asyrisk.lists.X_lists;
import un.asyrisk.parser.CriteriaParserEnvironmentCargo;
import un.asyrisk.parser.DOMMapperCargo;
import un.asyrisk.reference.UNINTERVENTION.D_UNINTERVENTION;
import un.asyrisk.reference.UNRISKCAT.D_UNRISKCAT;
import un.kernel.core.HTTables;

/**
 * Walks the risk module's documents end to end and prints each result instead of asserting it.
 * main runs five sections in a fixed order. Each section opens with title and reports one line per
 * value through show. addRow is also imported by the tests.
 */
public class RiskExample {

    /**
     * One formatter is shared by every section. SimpleDateFormat keeps mutable state and is not
     * thread-safe, so this holds only because main runs on a single thread. The pattern reads the
     * day of the month first, then the month.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

    public static void main(String[] args) throws Exception {
        // Runs first so the serverTables rows exist before the later sections enter codes such as
        // BJCO, CUS, MSC and FR, which are the codes those rows hold.
        referenceTables();
        criteria();
        lists();
        xmlAndFinders();
        ruleLanguage();
    }

    /**
     * Fills the server tables, then adds rows through the two reference editors and prints what
     * each addRow returns. The rows cover a complete row, a blank field and a code missing from
     * its table.
     */
    private static void referenceTables() {
        title("Reference tables, as the host's server holds them");
        serverTables();
        // The same columns are given once with the int 3 as level and once with an empty string.
        // The two lines show how the editor treats an absent level.
        show("risk category editor, row HIGH", new D_UNRISKCAT().addRow("HIGH", "High risk", "", "", 3, 2));
        show("risk category editor, row without level", new D_UNRISKCAT().addRow("LOW", "Low risk", "", "", "", 1));
        // One editor instance takes all three rows, so each later row is added alongside the
        // earlier ones.
        D_UNINTERVENTION interventions = new D_UNINTERVENTION();
        show("intervention editor, row PHY", interventions.addRow("PHY", "Physical examination", "", "", ""));
        show("intervention editor, row without description", interventions.addRow("DOC", "", "", "", ""));
        // XXX is absent from UN_ADM_TAB, whose only row serverTables gives the code CUS.
        show("intervention editor, row of unknown administration", interventions.addRow("SCN", "Scanner", "", "", "XXX"));
    }

    /** The rows of the reference tables that the host's server holds. */
    public static void serverTables() {
        // Each call gives a table name, its column names and one row whose values match those
        // columns by position, code column first.
        HTTables.put("UN_CUO_TAB", new String[] {"CUO_COD", "CUO_NAM"}, new Object[] {"BJCO", "Cotonou port"});
        HTTables.put("UN_ADM_TAB", new String[] {"ADM_COD", "ADM_NAM"}, new Object[] {"CUS", "Customs"});
        HTTables.put("UN_CAR_TAB", new String[] {"CAR_COD", "CAR_NAM"}, new Object[] {"MSC", "Mediterranean Shipping"});
        HTTables.put("UN_LOC_TAB", new String[] {"LOC_COD", "LOC_DSC"}, new Object[] {"BJCOO", "Cotonou"});
        HTTables.put("UN_CUR_TAB", new String[] {"CUR_COD", "CUR_DSC"}, new Object[] {"XOF", "CFA franc"});
        HTTables.put("UN_SCI_TAB", new String[] {"SCI_COD", "SCI_DSC"}, new Object[] {"A", "Postal"});
        HTTables.put("UN_CTY_TAB", new String[] {"CTY_COD", "CTY_DSC"}, new Object[] {"FR", "France"});
    }

    /**
     * One New D_BolCriteria is kept through the defaults, lookups, mandatory fields and validity
     * dates, so what each step enters is still present when verify runs again. The Update
     * documents and the schedule period use fresh documents.
     */
    private static void criteria() throws Exception {
        title("New waybill criteria");
        D_BolCriteria criteria = new D_BolCriteria();
        // Opened as New before any read. CriteriaTest checks the suspended, discussion and
        // waybill-type defaults on a document opened this way.
        criteria.open("New");
        // The flags sit in two groups, STS_FLAGS and MODE_FLAGS. CriteriaTest expects true, true
        // and false here.
        show("IS_SUSPENDED, IS_DISCUSSION, IS_ACTIVE", criteria.ds("STS_FLAGS").de("IS_SUSPENDED").getContent() + ", "
                + criteria.ds("MODE_FLAGS").de("IS_DISCUSSION").getContent() + ", " + criteria.ds("STS_FLAGS").de("IS_ACTIVE").getContent());
        show("IDE.DOC.TYP, IDE.DOC.NAM", criteria.ds("IDE").ds("DOC").de("TYP").getContent() + ", " + criteria.ds("IDE").ds("DOC").de("NAM").getContent());
        // tryToSetContent reports through its boolean whether the value was taken. CriteriaTest
        // expects false for the waybill type on a New document.
        show("IDE.DOC.TYP takes 2", criteria.ds("IDE").ds("DOC").de("TYP").tryToSetContent(2));
        // The months stay closed while SCHEDULE_FLG is false, so CriteriaTest expects false here
        // as well.
        show("SCHEDULE.MONTHS.JANUARY takes true", criteria.ds("SCHEDULE").ds("MONTHS").de("JANUARY").tryToSetContent(true));
        // CriteriaTest expects the start of today in the system time zone.
        show("PTY.WDE", criteria.ds("PTY").de("WDE").getContent());
        // Prints the list of messages. At this point CriteriaTest expects five, one per blank
        // mandatory field.
        show("verify", criteria.verify());

        title("Criteria lookups");
        // Each call enters a code and prints the NAM the segment then holds, with the field's
        // error appended when there is one. The three calls use a known code, an unknown one and
        // an empty one.
        enter(criteria.ds("TMP").ds("OFFICE"), "COD", "BJCO", "NAM");
        enter(criteria.ds("TMP").ds("OFFICE"), "COD", "NOPE", "NAM");
        enter(criteria.ds("TMP").ds("OFFICE"), "COD", "", "NAM");
        enter(criteria.ds("TMP").ds("INTERVENTION"), "COD", "PHY", "NAM");
        // Resolves to the D_BolCriteria overload, which reaches the top-level ADM segment and
        // reads its NAM.
        enter(criteria, "ADM", "COD", "CUS");
        enter(criteria.ds("IDE").ds("RISK").ds("CAT"), "COD", "HIGH", "NAM");
        // Prints whatever the category lookup left in the level and stage fields.
        show("IDE.RISK.LEVEL, STAGE", criteria.ds("IDE").ds("RISK").de("LEVEL").getContent() + ", " + criteria.ds("IDE").ds("RISK").de("STAGE").getContent());

        title("Criteria mandatory fields");
        // Fills the remaining mandatory fields. The category code was already entered by the
        // lookup above.
        criteria.ds("IDE").de("COD").tryToSetContent("CRI-001");
        criteria.de("DSC").tryToSetContent("Undervalued electronics");
        criteria.de("AREA").tryToSetContent("Valuation");
        criteria.de("INSTRUCTION").tryToSetContent("Check the invoice");
        // The rule is plain text in the cargo rule language, kept as the CRI content.
        criteria.de("CRI").tryToSetContent("If BolCusVal < 100 Then SetCargoSectionRisk(1, \"A\") Endif");
        // CriteriaTest expects an empty list once every mandatory field holds non-blank text.
        show("verify once filled", criteria.verify());

        title("Criteria validity dates");
        DataSet dat = criteria.ds("DAT");
        // Here FROM lies after TO. CriteriaTest expects the same message on both fields, so both
        // errors are printed.
        dat.de("FROM").tryToSetContent(DAY.parse("10/03/2026"));
        dat.de("TO").tryToSetContent(DAY.parse("01/03/2026"));
        show("DAT.FROM error", dat.de("FROM").getError());
        show("DAT.TO error", dat.de("TO").getError());
        // TO now equals FROM, and an equal pair is not "after". CriteriaTest expects this to clear
        // both errors.
        dat.de("TO").tryToSetContent(DAY.parse("10/03/2026"));
        show("equal dates, DAT.FROM error", dat.de("FROM").getError());

        title("Criteria opened as Update");
        // Values go in before open, in the order a stored document would be loaded. loadedCriteria
        // leaves the opening to the caller.
        D_BolCriteria update = loadedCriteria(true);
        update.open("Update");
        // CriteriaTest expects the code and administration to be refused under Update. MONTHS
        // takes values because its FLG is true; DAYS and PERIOD refuse because theirs are false.
        show("IDE.COD takes a value", update.ds("IDE").de("COD").tryToSetContent("X"));
        show("ADM.COD takes a value", update.ds("ADM").de("COD").tryToSetContent("X"));
        show("MONTHS.JANUARY takes a value", update.ds("SCHEDULE").ds("MONTHS").de("JANUARY").tryToSetContent(true));
        show("DAYS.MONDAY takes a value", update.ds("SCHEDULE").ds("DAYS").de("MONDAY").tryToSetContent(true));
        show("PERIOD.FROM takes a value", update.ds("SCHEDULE").ds("PERIOD").de("FROM").tryToSetContent(new Date()));
        // Same values except that SCHEDULE_FLG is false. CriteriaTest expects every schedule field
        // to be refused then.
        D_BolCriteria noSchedule = loadedCriteria(false);
        noSchedule.open("Update");
        show("without schedule, MONTHS.JANUARY takes a value", noSchedule.ds("SCHEDULE").ds("MONTHS").de("JANUARY").tryToSetContent(true));

        title("Criteria schedule period");
        // A fresh document, never opened, whose period FROM lies after TO. This period check is
        // separate from the DAT validity range.
        D_BolCriteria period = new D_BolCriteria();
        period.ds("SCHEDULE").ds("PERIOD").de("FROM").tryToSetContent(DAY.parse("01/06/2026"));
        period.ds("SCHEDULE").ds("PERIOD").de("TO").tryToSetContent(DAY.parse("01/05/2026"));
        show("PERIOD.TO error", period.ds("SCHEDULE").ds("PERIOD").de("TO").getError());

        title("Middle event ids");
        // CriteriaTest fixes ADD_CUO at 1025, equal to SR_OFFSET, and ADM_LOAD at 1035.
        show("C_criteria ADD_CUO .. ADM_LOAD", C_criteria.ADD_CUO + " .. " + C_criteria.ADM_LOAD);
        // 2000 lies past ADM_LOAD, so the third name shows what the lookup returns outside the
        // declared ids.
        show("E_criteria names of 1025, 1035, 2000", E_criteria.getMiddleEventName(1025) + ", "
                + E_criteria.getMiddleEventName(1035) + ", " + E_criteria.getMiddleEventName(2000));
        // The same two-way lookup for the list module's event classes.
        show("C_lists IMP_XML, EXP_XML", C_lists.IMP_XML + ", " + C_lists.EXP_XML);
        show("E_lists names of 1025, 2000", E_lists.getMiddleEventName(1025) + ", " + E_lists.getMiddleEventName(2000));
    }

    /**
     * Builds a criteria document as one loaded from storage would look: a code, SCHEDULE_FLG as
     * given, MONTHS flagged and DAYS and PERIOD not. It is returned unopened, so each caller
     * chooses the operation.
     */
    private static D_BolCriteria loadedCriteria(boolean schedule) {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.ds("IDE").de("COD").tryToSetContent("CRI-001");
        criteria.de("SCHEDULE_FLG").tryToSetContent(schedule);
        criteria.ds("SCHEDULE").ds("MONTHS").de("FLG").tryToSetContent(true);
        criteria.ds("SCHEDULE").ds("DAYS").de("FLG").tryToSetContent(false);
        criteria.ds("SCHEDULE").ds("PERIOD").de("FLG").tryToSetContent(false);
        return criteria;
    }

    /**
     * The same pattern for D_lists: defaults and date order on a New list, lookups through TMP,
     * then which fields Update and Extend leave editable.
     */
    private static void lists() throws Exception {
        title("New list");
        D_lists list = new D_lists();
        list.open("New");
        // ListExportTest uses this date as the starting value of the attached finders.
        show("WDE", list.de("WDE").getContent());
        show("verify", list.verify());
        list.de("FROM").tryToSetContent(DAY.parse("10/03/2026"));
        list.de("TO").tryToSetContent(DAY.parse("01/03/2026"));
        // Only the TO error is printed for the reversed range.
        show("FROM after TO, TO error", list.de("TO").getError());

        title("List lookups");
        // Each TMP segment is looked up against its server table: carrier, location, currency, SCI
        // and country. The last call uses ZZ, a country code with no row.
        enter(list.ds("TMP").ds("CAR"), "COD", "MSC", "NAM");
        enter(list.ds("TMP").ds("LOC"), "COD", "BJCOO", "NAM");
        enter(list.ds("TMP").ds("CUR"), "COD", "XOF", "NAM");
        enter(list.ds("TMP").ds("SCI"), "COD", "A", "NAM");
        enter(list.ds("TMP").ds("CTY"), "COD", "FR", "NAM");
        enter(list.ds("TMP").ds("CTY"), "COD", "ZZ", "NAM");
        // Resolves to the D_lists overload: the top-level ADM segment, target NAM.
        enter(list, "ADM", "COD", "CUS");

        title("List opened as Update, then as Extend");
        // A fresh list per operation, so nothing one open does carries into the other. Each line
        // joins the five booleans in field order.
        for (String operation : new String[] {"Update", "Extend"}) {
            D_lists opened = new D_lists();
            opened.open(operation);
            show(operation + ": COD, ADM.COD, NAM, FROM, TO take a value", opened.de("COD").tryToSetContent("L")
                    + ", " + opened.ds("ADM").de("COD").tryToSetContent("CUS") + ", " + opened.de("NAM").tryToSetContent("N")
                    + ", " + opened.de("FROM").tryToSetContent(new Date()) + ", " + opened.de("TO").tryToSetContent(new Date()));
        }
    }

    /**
     * Adds rows to a new criteria and a new list, printing added or refused for each, and writes
     * both to XML through their X_ specs. It then prints the finder settings of each document and
     * of four attached finders.
     */
    private static void xmlAndFinders() throws Exception {
        title("Item rows and criteria as XML");
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        criteria.ds("IDE").de("COD").tryToSetContent("CRI-002");
        criteria.de("CRI").tryToSetContent("If BolWgt > 1000 Then AddCargoSection(\"B\") Endif");
        row(criteria, "OFFICE", "BJCO", "Cotonou port");
        row(criteria, "OFFICE", "BJPA", "Parakou");
        // An office with an empty code. CriteriaExportTest adds a blank-coded office and still
        // counts only two Offices elements in the XML.
        row(criteria, "OFFICE", "", "Office without a code");
        row(criteria, "INTERVENTION", "PHY", "Physical examination");
        System.out.println(X_criteria.getDocumentToXMLSpec().write(criteria));

        title("List rows and list as XML");
        D_lists list = new D_lists();
        list.open("New");
        list.de("COD").tryToSetContent("WATCH");
        list.de("NAM").tryToSetContent("Watched traders");
        // C002 repeats the name of C001 under a new code. ListExportTest expects a CMP row with a
        // repeated name to be refused.
        row(list, "CMP", "C001", "Acme Trading");
        row(list, "CMP", "C002", "Acme Trading");
        // An empty name. ListExportTest expects a CMP row like this to be left out of the XML.
        row(list, "CMP", "C003", "");
        // Container and tariff rows carry no name, so null leaves NAM untouched. The second
        // identical container is the repeated key ListExportTest expects to be refused.
        row(list, "CTN", "MSCU1234567", null);
        row(list, "CTN", "MSCU1234567", null);
        row(list, "TAR", "851712", null);
        // One row with code X1 for each of the other items.
        for (String item : new String[] {"DEC", "CAR", "LOC", "CUR", "SCI", "CTY"}) {
            row(list, item, "X1", "Row of " + item);
        }
        System.out.println(X_lists.getDocumentToXMLSpec().write(list));

        title("Finders");
        // The status chooses which row colours are printed for that document.
        finder(criteria.getFinder(), "Suspended");
        finder(list.getFinder(), "Validated");

        title("Attached finders of a list");
        // CAR is left out because ListExportTest expects it to have no attached finder, and
        // prepare on null would throw.
        for (String segment : new String[] {"CMP", "DEC", "LOC", "TAR"}) {
            FinderInfo attached = list.ds("TMP").ds(segment).de("COD").getAttachedFinder();
            // prepare comes before the search fields are read, as in the tests. ListExportTest
            // expects BEG and END to start from the list's WDE and END to carry an or-statement on
            // the same value.
            attached.prepare();
            FindItemStructure beg = attached.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG")).getFindItemStructure();
            FindItemStructure end = attached.getSearchFldInfo(FinderInfo.ds("DAT").de("END")).getFindItemStructure();
            // Operations print as the raw numbers the structures hold.
            show("TMP." + segment + ".COD opens " + attached.getName(), "BEG " + beg.getFirstValue() + " op " + beg.getOperation()
                    + ", END op " + end.getOperation() + " or op " + end.getOrStatement().getOperation());
        }
    }

    /**
     * Criteria finders file the status under PTY.STS and list finders under a plain STS, so a
     * non-null PTY.STS picks the path. Each finder then reports its column count, default sort and
     * both colour pairs for the status.
     */
    private static void finder(FinderInfo finder, String status) {
        show("search fields of " + finder.getClass().getSimpleName(), finder.getSearchFldInfo(FinderInfo.ds("PTY").de("STS")) != null
                ? "PTY.STS hidden " + finder.getSearchFldInfo(FinderInfo.ds("PTY").de("STS")).getFindItemStructure().isHidden()
                : "STS hidden " + finder.getSearchFldInfo(FinderInfo.de("STS")).getFindItemStructure().isHidden());
        show("columns", finder.getColumns().size() + ", sorted on " + finder.getDefaultSort());
        // The second flag asks for the selected-row pair. ListExportTest expects null for a status
        // the finder has no colours for, which Arrays.toString prints as "null".
        show(status + " rows", java.util.Arrays.toString(finder.getColors(status, false))
                + ", selected " + java.util.Arrays.toString(finder.getColors(status, true)));
    }

    /**
     * Counts what the cargo rule environment offers, fills a waybill, then maps each variable row
     * onto it to show the content that variable reads.
     */
    private static void ruleLanguage() {
        title("Cargo rule language");
        CriteriaParserEnvironmentCargo environment = new CriteriaParserEnvironmentCargo();
        show("variables, functions, keywords", environment.getVariables().length + ", "
                + environment.getFunctions().length + ", " + environment.getKeywords().length);
        // Index 28 is the 29th function row; its second and third columns are printed.
        show("function 29", environment.getFunctions()[28][1] + ": " + environment.getFunctions()[28][2]);
        // Values of several types are entered: text codes and names, the int 15000, the flag 1 and
        // the double 1250.5.
        DataSet waybill = waybill();
        waybill.ds("IDE").ds("CUO").de("COD").tryToSetContent("BJCO");
        waybill.ds("GEN").ds("CAR").de("COD").tryToSetContent("MSC");
        waybill.ds("BOL").ds("CON").de("NAM").tryToSetContent("Acme Trading");
        waybill.ds("BOL").ds("CUS").de("VAL").tryToSetContent(15000);
        waybill.ds("GEN").ds("ARR").de("FLG").tryToSetContent(1);
        waybill.ds("BOL").de("GRS").tryToSetContent(1250.5);
        // Only rows whose second column is "0" are mapped. Their third column must parse as an
        // integer, or Integer.parseInt throws NumberFormatException. A null field prints as "no
        // waybill field", and the fourth and fifth columns label the line.
        for (String[] variable : environment.getVariables()) {
            if (variable[1].equals("0")) {
                DataField field = DOMMapperCargo.getDataField(Integer.parseInt(variable[2]), waybill);
                show(variable[3] + " (" + variable[4] + ")", field == null ? "no waybill field" : field.getContent());
            }
        }
    }

    /** A waybill with the segments and fields that DOMMapperCargo walks. */
    public static DataSet waybill() {
        // The paths built here, such as BOL.CUS.VAL and GEN.ARR.FLG, are the ones ruleLanguage
        // fills.
        DataSet waybill = new DataSet("Waybill");
        DataSet ide = waybill.seg("IDE");
        ide.seg("CUO").add("COD");
        ide.add("DAT");
        DataSet gen = waybill.seg("GEN");
        gen.seg("CAR").add("COD");
        gen.seg("SHI").add("COD");
        gen.seg("REG").add("DAT");
        DataSet arr = gen.seg("ARR");
        arr.add("DAT");
        arr.add("FLG");
        DataSet bol = waybill.seg("BOL");
        bol.seg("LOD").add("COD");
        bol.seg("UNL").add("COD");
        bol.seg("TYP").add("COD");
        // Each party segment gets a code and a name.
        for (String party : new String[] {"CON", "EXP", "NOT"}) {
            bol.seg(party).add("COD");
            bol.ds(party).add("NAM");
        }
        // Each amount segment gets a value and a currency.
        for (String amount : new String[] {"CUS", "INS", "FRG"}) {
            bol.seg(amount).add("VAL");
            bol.ds(amount).add("CUR");
        }
        DataSet gds = bol.seg("GDS");
        gds.seg("TYP").add("COD");
        gds.seg("SCI").add("COD");
        bol.add("NAT");
        bol.add("GRS");
        return waybill;
    }

    /**
     * Enters a code, ignores whether it was taken, and reads the target field afterwards, so the
     * line shows what the lookup filled in. The error is appended only when getError returns
     * non-null.
     */
    private static void enter(DataSet segment, String code, String value, String target) {
        DataField field = segment.de(code);
        field.tryToSetContent(value);
        show(segment.getName() + "." + code + " " + value, segment.de(target).getContent()
                + (field.getError() == null ? "" : ", error: " + field.getError()));
    }

    /**
     * For a segment directly under the list, with NAM as the target.
     */
    private static void enter(D_lists list, String segment, String code, String value) {
        enter(list.ds(segment), code, value, "NAM");
    }

    /**
     * The same for a segment directly under a criteria document.
     */
    private static void enter(D_BolCriteria criteria, String segment, String code, String value) {
        enter(criteria.ds(segment), code, value, "NAM");
    }

    /** A row of the item, built from its row class and filled; false when the item refuses it. */
    public static boolean addRow(DataSet document, String item, String code, String name) throws ReflectiveOperationException {
        // newRow may fail with a ReflectiveOperationException, which propagates to row and the
        // tests. NAM is set only for a non-null name, so items without a name field are called
        // with null. The result is the document's own addRow answer, which the tests expect to be
        // false for a repeated key.
        KSubDocument row = document.newRow(item);
        row.de("COD").tryToSetContent(code);
        if (name != null) {
            row.de("NAM").tryToSetContent(name);
        }
        return document.addRow(item, row);
    }

    private static void row(DataSet document, String item, String code, String name) throws ReflectiveOperationException {
        // A null name is left out of the label instead of printing as "null".
        show(item + " row " + code + (name == null ? "" : " " + name), addRow(document, item, code, name) ? "added" : "refused");
    }

    private static void title(String title) {
        // A blank line before each heading separates the sections.
        System.out.println();
        System.out.println("== " + title);
    }

    private static void show(String what, Object value) {
        // String concatenation prints a null value as "null".
        System.out.println("  " + what + ": " + value);
    }
}
