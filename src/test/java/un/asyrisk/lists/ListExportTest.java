/*
 * Checks D_lists through its rows, its XML and its finders. It covers which repeated rows each
 * item refuses, which rows and fields X_lists's spec leaves out, and the list finder's settings.
 * It also checks how the attached finders of the TMP lookups take their starting date from WDE.
 */
package un.asyrisk.lists;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static un.asyrisk.example.RiskExample.addRow;
import static un.asyrisk.TestXml.xpath;

import java.awt.Color;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;

class ListExportTest {

    @Test
    void eachItemTakesRowsOfItsClassAndRefusesARepeatedKey() throws Exception {
        D_lists list = new D_lists();
        list.open("New");
        // CMP and DEC refuse a second row with the same name under a new code, so their key is the
        // name.
        assertTrue(addRow(list, "CMP", "C1", "Acme"));
        assertFalse(addRow(list, "CMP", "C2", "Acme"));
        assertTrue(addRow(list, "DEC", "D1", "Broker"));
        assertFalse(addRow(list, "DEC", "D2", "Broker"));
        // These items accept a repeated name with a new code and refuse a repeated code, so their
        // key is the code.
        for (String item : new String[] {"CAR", "LOC", "CUR", "SCI", "CTY"}) {
            assertTrue(addRow(list, item, "K1", "first"), item);
            assertTrue(addRow(list, item, "K2", "first"), item);
            assertFalse(addRow(list, item, "K1", "second"), item);
        }
        // CTN and TAR rows carry no name, and a repeated code is refused.
        for (String item : new String[] {"CTN", "TAR"}) {
            assertTrue(addRow(list, item, "K1", null), item);
            assertFalse(addRow(list, item, "K1", null), item);
        }
        // Refused rows are not kept: CAR holds only K1 and K2.
        assertEquals(2, list.rows("CAR").size());
    }

    @Test
    void listIsWrittenWithItsNonEmptyRows() throws Exception {
        D_lists list = new D_lists();
        list.open("New");
        list.de("COD").tryToSetContent("WATCH");
        addRow(list, "CMP", "C1", "Acme");
        // C2 has an empty name, and the Company count of one shows that row is not written.
        addRow(list, "CMP", "C2", "");
        addRow(list, "TAR", "851712", null);
        addRow(list, "SCI", "A", "Postal");
        String xml = X_lists.getDocumentToXMLSpec().write(list);
        String root = "/Risk_Cargo_List/";
        assertEquals("WATCH", xpath(xml, root + "List_code"));
        assertEquals("1", xpath(xml, "count(" + root + "Company)"));
        assertEquals("C1", xpath(xml, root + "Company/code"));
        assertEquals("851712", xpath(xml, root + "Tariff/code"));
        // TAR was added with no name, so no name element appears.
        assertEquals("0", xpath(xml, "count(" + root + "Tariff/name)"));
        // The SCI name is written under description.
        assertEquals("Postal", xpath(xml, root + "SCI/description"));
        // No CTN row was added, so there is no Container element.
        assertEquals("0", xpath(xml, "count(" + root + "Container)"));
    }

    @Test
    void listFinderHoldsItsFieldsAndColours() {
        D_lists list = new D_lists();
        list.open("New");
        FinderInfo finder = list.getFinder();
        assertEquals(F_lists.finder, finder);
        // The status search field is hidden, and NAM carries the label Name.
        assertTrue(finder.getSearchFldInfo(FinderInfo.de("STS")).getFindItemStructure().isHidden());
        assertEquals("Name", finder.getSearchFldInfo(FinderInfo.de("NAM")).getLabel());
        // Seven columns, sorted on the list code, then FROM.
        assertEquals(7, finder.getColumns().size());
        assertEquals("[COD, FROM]", finder.getDefaultSort().toString());
        assertArrayEquals(new Color[] {Color.white, Color.black}, finder.getColors("Validated", false));
        assertArrayEquals(new Color[] {Color.pink, Color.black}, finder.getColors("Expired", false));
        assertArrayEquals(new Color[] {new Color(57, 74, 105), Color.yellow}, finder.getColors("Deleted", true));
        // getColors gives null for Suspended, a status this finder has no colours for.
        assertNull(finder.getColors("Suspended", false));
    }

    @Test
    void attachedFindersStartFromTheListDate() {
        D_lists list = new D_lists();
        list.open("New");
        // Each pair holds a TMP segment and the name of the finder its code field opens.
        String[][] finders = {{"CMP", "Company"}, {"DEC", "Declarant"}, {"LOC", "AsyRefUNLOCTABView"}, {"TAR", "TarTab"}};
        for (String[] expected : finders) {
            FinderInfo finder = list.ds("TMP").ds(expected[0]).de("COD").getAttachedFinder();
            assertEquals(expected[1], finder.getName());
            // After prepare, BEG and END both start from WDE, and END carries an or-statement on
            // the same value. The operation numbers are fixed by the asserts below.
            finder.prepare();
            FindItemStructure beg = finder.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG")).getFindItemStructure();
            FindItemStructure end = finder.getSearchFldInfo(FinderInfo.ds("DAT").de("END")).getFindItemStructure();
            assertEquals(list.de("WDE").getContent(), beg.getFirstValue());
            assertEquals(1, beg.getOperation());
            assertEquals(list.de("WDE").getContent(), end.getFirstValue());
            assertEquals(3, end.getOperation());
            assertEquals(7, end.getOrStatement().getOperation());
            assertEquals(end.getFirstValue(), end.getOrStatement().getFirstValue());
        }
        // CAR has no attached finder.
        assertNull(list.ds("TMP").ds("CAR").de("COD").getAttachedFinder());
        // A different WDE, at the start of a day in the system zone, reaches the finder prepared
        // after it. Its or-statement ends the chain.
        Date other = Date.from(LocalDate.of(2025, 6, 30).atStartOfDay(ZoneId.systemDefault()).toInstant());
        list.de("WDE").tryToSetContent(other);
        FinderInfo company = list.ds("TMP").ds("CMP").de("COD").getAttachedFinder();
        company.prepare();
        FindItemStructure end = company.getSearchFldInfo(FinderInfo.ds("DAT").de("END")).getFindItemStructure();
        assertEquals(other, end.getFirstValue());
        assertNull(end.getOrStatement().getOrStatement());
    }
}
