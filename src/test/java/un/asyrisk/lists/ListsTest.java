/*
 * Opens D_lists documents in the "New", "Update" and "Extend" modes and checks which fields each
 * mode lets change, read from the boolean that tryToSetContent returns. It also checks what verify
 * reports for a new list and the error that a FROM later than TO sets. The last test checks the
 * numbering of the C_lists middle event ids and the E_lists lookups between ids and names.
 */
package un.asyrisk.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListsTest {

    /**
     * Midnight of the day in the JVM's default zone, so expected and entered dates compare equal
     * with Date.equals; month runs 1 to 12.
     */
    private static Date day(int year, int month, int dayOfMonth) {
        return Date.from(LocalDate.of(year, month, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Test
    void newListHasTodayAndNeedsCodeNameAndFrom() {
        D_lists list = new D_lists();
        list.open("New");
        assertEquals(day(LocalDate.now().getYear(), LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth()),
                list.de("WDE").getContent());
        // verify lists the missing mandatory fields in this order and returns an empty list once
        // COD, NAM and FROM hold values.
        assertEquals(List.of("List code is mandatory", "List name is mandatory", "valid from date is mandatory"),
                list.verify());
        list.de("COD").tryToSetContent("WATCH");
        list.de("NAM").tryToSetContent("Watched");
        list.de("FROM").tryToSetContent(day(2026, 1, 1));
        assertEquals(List.of(), list.verify());
    }

    @Test
    void updateFreezesTheKeys() {
        D_lists list = new D_lists();
        list.open("Update");
        // In Update mode COD, the ADM segment's COD and FROM refuse new values (false), while NAM
        // and TO still accept them.
        assertFalse(list.de("COD").tryToSetContent("L2"));
        assertFalse(list.ds("ADM").de("COD").tryToSetContent("CUS"));
        assertFalse(list.de("FROM").tryToSetContent(day(2026, 1, 1)));
        assertTrue(list.de("NAM").tryToSetContent("renamed"));
        assertTrue(list.de("TO").tryToSetContent(day(2026, 12, 31)));
    }

    @Test
    void extendLeavesOnlyToEditable() {
        D_lists list = new D_lists();
        list.open("Extend");
        // Extend accepts only TO: NAM, the COD under TMP then CMP, and WDE all refuse.
        assertTrue(list.de("TO").tryToSetContent(day(2027, 12, 31)));
        assertFalse(list.de("NAM").tryToSetContent("renamed"));
        assertFalse(list.ds("TMP").ds("CMP").de("COD").tryToSetContent("C1"));
        assertFalse(list.de("WDE").tryToSetContent(day(2026, 1, 1)));
    }

    @Test
    void fromAfterToIsAnErrorOnBoth() {
        D_lists list = new D_lists();
        list.open("New");
        list.de("TO").tryToSetContent(day(2026, 3, 1));
        list.de("FROM").tryToSetContent(day(2026, 3, 1));
        // Equal dates pass; a FROM one day after TO sets the same error on both fields, and
        // clearing TO with null removes it from FROM as well.
        assertNull(list.de("FROM").getError());
        list.de("FROM").tryToSetContent(day(2026, 3, 2));
        assertEquals("valid from date cannot be after valid to date", list.de("FROM").getError());
        assertEquals("valid from date cannot be after valid to date", list.de("TO").getError());
        list.de("TO").tryToSetContent(null);
        assertNull(list.de("FROM").getError());
    }

    @Test
    void middleEventIdsRunFrom1025() {
        // The middle ids start at 1025, so 1024, just below the range, has no name in E_lists.
        assertEquals(1025, C_lists.IMP_XML);
        assertEquals(1026, C_lists.EXP_XML);
        assertEquals("DEL_CTN", E_lists.getMiddleEventName(C_lists.DEL_CTN));
        assertEquals(C_lists.DEC_LOAD, E_lists.getMiddleEventId("DEC_LOAD"));
        assertNull(E_lists.getMiddleEventName(1024));
    }
}
