/*
 * Checks two outputs of a New D_BolCriteria: the XML that X_criteria's spec writes, read back
 * through TestXml.xpath, and the settings of its finder. Rows go in through RiskExample.addRow.
 * Every expected value is either entered in the test or a New default.
 */
package un.asyrisk.criteria;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static un.asyrisk.example.RiskExample.addRow;
import static un.asyrisk.TestXml.xpath;

import java.awt.Color;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import so.kernel.core.FinderInfo;

class CriteriaExportTest {

    @Test
    void criteriaIsWrittenWithItsRowsAndItsScheduleParts() throws Exception {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        criteria.ds("IDE").de("COD").tryToSetContent("CRI-7");
        criteria.ds("IDE").ds("RISK").de("LEVEL").tryToSetContent(3);
        criteria.de("CRI").tryToSetContent("If BolWgt > 10 Then AddCargoSection(\"B\") Endif");
        assertTrue(addRow(criteria, "OFFICE", "BJCO", "Cotonou"));
        assertTrue(addRow(criteria, "OFFICE", "BJPA", "Parakou"));
        // A blank-coded office is accepted, yet the count below is two, so only coded offices
        // reach the XML.
        assertTrue(addRow(criteria, "OFFICE", " ", "No code"));
        assertTrue(addRow(criteria, "INTERVENTION", "SCAN", "Scanner"));
        String xml = X_criteria.getDocumentToXMLSpec().write(criteria);
        assertEquals("CRI-7", xpath(xml, "/Risk_Cargo_Criteria/Identification/Criteria_code"));
        assertEquals("3", xpath(xml, "/Risk_Cargo_Criteria/Identification/Risk/Level"));
        assertEquals("If BolWgt > 10 Then AddCargoSection(\"B\") Endif", xpath(xml, "/Risk_Cargo_Criteria/Criteria_rule"));
        // Suspended comes from the New defaults; nothing here sets it.
        assertEquals("true", xpath(xml, "/Risk_Cargo_Criteria/Status_flags/Suspended"));
        assertEquals("2", xpath(xml, "count(/Risk_Cargo_Criteria/Offices)"));
        assertEquals("Parakou", xpath(xml, "/Risk_Cargo_Criteria/Offices[2]/name"));
        assertEquals("SCAN", xpath(xml, "/Risk_Cargo_Criteria/Interventions/code"));
        // The schedule is written even with SCHEDULE_FLG false: one Months element,
        // Period_activated false and one Days_activated element.
        assertEquals("1", xpath(xml, "count(/Risk_Cargo_Criteria/Schedule/Months)"));
        assertEquals("false", xpath(xml, "/Risk_Cargo_Criteria/Schedule/Period/Period_activated"));
        assertEquals("1", xpath(xml, "count(/Risk_Cargo_Criteria/Schedule/Days/Days_activated)"));
    }

    @Test
    void criteriaFinderHoldsItsFieldsColumnsSortAndColours() {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        FinderInfo finder = criteria.getFinder();
        // getFinder gives a finder equal to the static F_criteria.finder.
        assertEquals(F_criteria.finder, finder);
        FinderInfo.SearchableInfo level = finder.getSearchFldInfo(FinderInfo.ds("IDE").ds("RISK").de("LEVEL"));
        assertEquals("Risk level", level.getLabel());
        assertEquals("so.kernel.core.types.Integer", level.getType());
        assertEquals("so.kernel.core.types.Date", finder.getSearchFldInfo(FinderInfo.ds("DAT").de("TO")).getType());
        // The status, mode and schedule flags are hidden search fields, while AREA, checked next,
        // stays visible.
        for (FinderInfo.SearchableInfo info : new FinderInfo.SearchableInfo[] {
                finder.getSearchFldInfo(FinderInfo.ds("PTY").de("STS")),
                finder.getSearchFldInfo(FinderInfo.ds("STS_FLAGS").de("IS_ACTIVE")),
                finder.getSearchFldInfo(FinderInfo.ds("MODE_FLAGS").de("IS_PRODUCTION")),
                finder.getSearchFldInfo(FinderInfo.de("SCHEDULE_FLG"))}) {
            assertTrue(info.getFindItemStructure().isHidden());
        }
        assertEquals(false, finder.getSearchFldInfo(FinderInfo.de("AREA")).getFindItemStructure().isHidden());
        assertEquals(18, finder.getColumns().size());
        // Six columns have width 0, listed in column order; the other twelve of the 18 have a
        // width.
        assertEquals(List.of("IDE.RISK.LEVEL", "IDE.RISK.STAGE", "CRI", "AREA", "DSC", "INSTRUCTION"),
                finder.getColumns().stream().filter(c -> c.width() == 0).map(FinderInfo.Column::path).collect(Collectors.toList()));
        // Sorted on the criteria code, then the risk category code.
        assertEquals("[IDE.COD, IDE.RISK.CAT.COD]", finder.getDefaultSort().toString());
        // Colour pairs are compared in order. The second argument selects the pair for a selected
        // row.
        assertArrayEquals(new Color[] {new Color(211, 223, 239), Color.black}, finder.getColors("Suspended", false));
        assertArrayEquals(new Color[] {new Color(57, 74, 105), Color.yellow}, finder.getColors("Deleted", true));
    }
}
