/*
 * Checks the rule-language vocabulary that CriteriaParserEnvironmentCargo hands to the parser, and
 * how DOMMapperCargo resolves the numeric ids of its variables to fields of a sample waybill from
 * RiskExample. The tables are arrays of string rows, and the asserts rely on fixed row positions
 * and column meanings.
 */
package un.asyrisk.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import so.kernel.core.DataSet;

import un.asyrisk.example.RiskExample;

class RuleLanguageTest {

    @Test
    void environmentHandsTheParserItsLabelledVocabulary() {
        CriteriaParserEnvironmentCargo environment = new CriteriaParserEnvironmentCargo();
        // Column 4 of a variable row holds its label; function and keyword rows hold their id or
        // symbol in column 0 and a description in column 2, and function row 32 has id "33", one
        // more than its index.
        assertEquals(60, environment.getVariables().length);
        assertEquals("Waybill: Office code", environment.getVariables()[0][4]);
        assertEquals("33", environment.getFunctions()[32][0]);
        assertEquals("Display error and stop validation", environment.getFunctions()[29][2]);
        assertEquals("==", environment.getKeywords()[12][0]);
        assertEquals("end of statement", environment.getKeywords()[24][2]);
    }

    @Test
    void waybillVariablesResolveToTheirFields() {
        DataSet waybill = RiskExample.waybill();
        waybill.ds("BOL").ds("CON").de("NAM").tryToSetContent("Acme");
        waybill.ds("BOL").ds("CUS").de("VAL").tryToSetContent(1500);
        waybill.ds("GEN").ds("ARR").de("FLG").tryToSetContent(1);
        waybill.ds("BOL").de("GRS").tryToSetContent(12.5);
        int mapped = 0;
        // Counts the variables whose column 1 is "0" and whose id, parsed from column 2, maps to a
        // field of this waybill.
        for (String[] variable : new CriteriaParserEnvironmentCargo().getVariables()) {
            if (variable[1].equals("0") && DOMMapperCargo.getDataField(Integer.parseInt(variable[2]), waybill) != null) {
                mapped++;
            }
        }
        assertEquals(26, mapped);
        assertEquals("Acme", DOMMapperCargo.getDataField(1007, waybill).getContent());
        assertEquals(1500, DOMMapperCargo.getDataField(1012, waybill).getContent());
        assertEquals(1, DOMMapperCargo.getDataField(1060, waybill).getContent());
        assertEquals(12.5, DOMMapperCargo.getDataField(1061, waybill).getContent());
        // Id 1020 maps to a field named DAT, 1023 to no field, and a null document gives null
        // rather than an exception.
        assertEquals("DAT", DOMMapperCargo.getDataField(1020, waybill).getName());
        assertNull(DOMMapperCargo.getDataField(1023, waybill));
        assertNull(DOMMapperCargo.getDataField(1001, null));
    }
}
