/*
 * Checks how a code entered in a reference-table segment fills the name field beside it in
 * D_BolCriteria and D_lists documents opened in "New" mode. It also checks that rows added through
 * the D_UNRISKCAT and D_UNINTERVENTION editors are found by those lookups.
 * RiskExample.serverTables() runs once before all tests to set up the tables the lookups read.
 */
package un.asyrisk.reference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import so.kernel.core.DataSet;

import un.asyrisk.criteria.D_BolCriteria;
import un.asyrisk.example.RiskExample;
import un.asyrisk.lists.D_lists;
import un.asyrisk.reference.UNINTERVENTION.D_UNINTERVENTION;
import un.asyrisk.reference.UNRISKCAT.D_UNRISKCAT;

class ReferenceTablesTest {

    @BeforeAll
    static void serverTables() {
        RiskExample.serverTables();
    }

    /**
     * Entering the code runs the COD field's checks, which fill the neighbouring fields; the
     * target field is then read back.
     */
    private static Object lookUp(DataSet segment, String code, String target) {
        segment.de("COD").tryToSetContent(code);
        return segment.de(target).getContent();
    }

    @Test
    void criteriaCodesFillTheirNamesAndAnUnknownCodeIsAnError() {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        DataSet office = criteria.ds("TMP").ds("OFFICE");
        // An unknown code leaves NAM null with an error naming the code on COD. A later known code
        // clears that error, and a blank " " gives neither a name nor an error.
        assertEquals("Cotonou port", lookUp(office, "BJCO", "NAM"));
        assertEquals("Customs", lookUp(criteria.ds("ADM"), "CUS", "NAM"));
        assertNull(lookUp(office, "XXXX", "NAM"));
        assertTrue(office.de("COD").getError().contains("XXXX"));
        assertEquals("Cotonou port", lookUp(office, "BJCO", "NAM"));
        assertNull(office.de("COD").getError());
        assertNull(lookUp(office, " ", "NAM"));
        assertNull(office.de("COD").getError());
    }

    @Test
    void listCodesFillTheNameBesideThem() {
        D_lists list = new D_lists();
        list.open("New");
        DataSet tmp = list.ds("TMP");
        assertEquals("Mediterranean Shipping", lookUp(tmp.ds("CAR"), "MSC", "NAM"));
        assertEquals("Cotonou", lookUp(tmp.ds("LOC"), "BJCOO", "NAM"));
        assertEquals("CFA franc", lookUp(tmp.ds("CUR"), "XOF", "NAM"));
        assertEquals("Postal", lookUp(tmp.ds("SCI"), "A", "NAM"));
        assertEquals("France", lookUp(tmp.ds("CTY"), "FR", "NAM"));
        assertEquals("Customs", lookUp(list.ds("ADM"), "CUS", "NAM"));
        // EUR is expected to be absent from the currency table, so it gives no name and an error
        // on COD.
        assertNull(lookUp(tmp.ds("CUR"), "EUR", "NAM"));
        assertTrue(tmp.ds("CUR").de("COD").getError() != null);
    }

    @Test
    void riskCategoryRowsFeedTheCriteriaRiskLookup() {
        // addRow returns a map from column to error, empty when the row is accepted; a blank
        // RISK_LEVEL is refused with "cannot be empty".
        assertEquals(Map.of(), new D_UNRISKCAT().addRow("SEV", "Severe", "", "", 3, 2));
        assertEquals(Map.of("RISK_LEVEL", "cannot be empty"), new D_UNRISKCAT().addRow("MILD", "Mild", "", "", " ", 1));
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        DataSet risk = criteria.ds("IDE").ds("RISK");
        // The SEV row fills NAM, LEVEL (3) and STAGE (2). MILD was refused, so its lookup leaves
        // NAM and LEVEL null.
        assertEquals("Severe", lookUp(risk.ds("CAT"), "SEV", "NAM"));
        assertEquals(3, risk.de("LEVEL").getContent());
        assertEquals(2, risk.de("STAGE").getContent());
        assertNull(lookUp(risk.ds("CAT"), "MILD", "NAM"));
        assertNull(risk.de("LEVEL").getContent());
    }

    @Test
    void interventionRowsFeedTheCriteriaInterventionLookup() {
        D_UNINTERVENTION editor = new D_UNINTERVENTION();
        // INT_DSC, the second argument, must not be empty, and ADM_COD, the fifth, must be empty
        // or a code of UN_ADM_TAB (CUS is, XXX is not); DOGS is refused, so its lookup below gives
        // no name.
        assertEquals(Map.of(), editor.addRow("SCAN", "Scanner", "", "", ""));
        assertEquals(Map.of(), editor.addRow("PHYS", "Physical", "", "", "CUS"));
        assertEquals(Map.of("INT_DSC", "cannot be empty"), editor.addRow("DOCS", "", "", "", ""));
        assertEquals(Map.of("ADM_COD", "is not a code of UN_ADM_TAB"), editor.addRow("DOGS", "Dogs", "", "", "XXX"));
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        DataSet intervention = criteria.ds("TMP").ds("INTERVENTION");
        assertEquals("Scanner", lookUp(intervention, "SCAN", "NAM"));
        assertEquals("Physical", lookUp(intervention, "PHYS", "NAM"));
        assertNull(lookUp(intervention, "DOGS", "NAM"));
    }
}
