/*
 * Exercises the editing rules of D_BolCriteria: the New defaults, what Update locks, the two
 * from-to checks and verify. It also covers the middle event ids of C_criteria and E_criteria.
 * Each test builds its own document; loaded sets a stored document's schedule flags and then opens
 * it as Update.
 */
package un.asyrisk.criteria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;

class CriteriaTest {

    /**
     * A new formatter per call, parsing the day first in the default time zone.
     */
    private static Date day(String text) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy").parse(text);
    }

    /**
     * Midnight at the start of today in the system zone, the value PTY.WDE is compared against
     * exactly.
     */
    static Date today() {
        return Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Unlike RiskExample.loadedCriteria, no code is set, and the document is opened here.
     */
    private static D_BolCriteria loaded(boolean schedule) {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.de("SCHEDULE_FLG").tryToSetContent(schedule);
        criteria.ds("SCHEDULE").ds("MONTHS").de("FLG").tryToSetContent(true);
        criteria.ds("SCHEDULE").ds("DAYS").de("FLG").tryToSetContent(false);
        criteria.ds("SCHEDULE").ds("PERIOD").de("FLG").tryToSetContent(false);
        criteria.open("Update");
        return criteria;
    }

    @Test
    void newWaybillCriteriaStartsSuspendedUnderDiscussionWithoutSchedule() {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        // The field name is the assertion message, so a failure names the flag.
        for (DataField flag : new DataField[] {criteria.de("SCHEDULE_FLG"), criteria.de("FEEDBACK_FLG"),
                criteria.ds("NOTIFICATION").de("NOTIFICATION_FLG"), criteria.ds("STS_FLAGS").de("IS_ACTIVE"),
                criteria.ds("STS_FLAGS").de("IS_EXPIRED"), criteria.ds("MODE_FLAGS").de("IS_PRODUCTION"),
                criteria.ds("MODE_FLAGS").de("IS_SIMULATION"), criteria.ds("SCHEDULE").ds("MONTHS").de("DECEMBER"),
                criteria.ds("SCHEDULE").ds("DAYS").de("SATURDAY"), criteria.ds("SCHEDULE").ds("PERIOD").de("FLG")}) {
            assertEquals(false, flag.getContent(), flag.getName());
        }
        assertEquals(true, criteria.ds("STS_FLAGS").de("IS_SUSPENDED").getContent());
        assertEquals(true, criteria.ds("MODE_FLAGS").de("IS_DISCUSSION").getContent());
        // Schedule parts refuse values while SCHEDULE_FLG is false.
        assertFalse(criteria.ds("SCHEDULE").ds("MONTHS").de("JANUARY").tryToSetContent(true));
        assertFalse(criteria.ds("SCHEDULE").ds("PERIOD").de("FROM").tryToSetContent(new Date()));
        DataSet doc = criteria.ds("IDE").ds("DOC");
        // The waybill type 1 and name "Waybill" are fixed, and both refuse new values.
        assertEquals(1, doc.de("TYP").getContent());
        assertEquals("Waybill", doc.de("NAM").getContent());
        assertFalse(doc.de("TYP").tryToSetContent(2));
        assertFalse(doc.de("NAM").tryToSetContent("SAD"));
        assertEquals(today(), criteria.ds("PTY").de("WDE").getContent());
    }

    @Test
    void updateLocksCodeAndAdministrationAndOpensOnlyFlaggedScheduleParts() {
        D_BolCriteria criteria = loaded(true);
        // Update locks the code and the administration.
        assertFalse(criteria.ds("IDE").de("COD").tryToSetContent("CRI-9"));
        assertFalse(criteria.ds("ADM").de("NAM").tryToSetContent("Customs"));
        // MONTHS takes values because loaded flags it; DAYS and PERIOD, unflagged, refuse.
        assertTrue(criteria.ds("SCHEDULE").ds("MONTHS").de("MARCH").tryToSetContent(true));
        assertFalse(criteria.ds("SCHEDULE").ds("DAYS").de("MONDAY").tryToSetContent(true));
        assertFalse(criteria.ds("SCHEDULE").ds("PERIOD").de("TO").tryToSetContent(new Date()));
        assertTrue(criteria.de("DSC").tryToSetContent("still editable"));
        // Outside New the waybill type stays locked too.
        assertFalse(criteria.ds("IDE").ds("DOC").de("TYP").tryToSetContent(2));
    }

    @Test
    void updateWithoutScheduleLocksTheWholeSchedule() {
        D_BolCriteria criteria = loaded(false);
        assertFalse(criteria.ds("SCHEDULE").ds("MONTHS").de("MARCH").tryToSetContent(true));
        // With SCHEDULE_FLG false, even the MONTHS flag itself is refused.
        assertFalse(criteria.ds("SCHEDULE").ds("MONTHS").de("FLG").tryToSetContent(false));
    }

    @Test
    void validityFromAfterToIsAnErrorOnBothUntilEitherIsCorrected() throws Exception {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        DataField from = criteria.ds("DAT").de("FROM");
        DataField to = criteria.ds("DAT").de("TO");
        // FROM alone gives no error, and a TO one day earlier sets the message on both fields.
        // Moving FROM onto TO clears both, so equal dates pass. Moving TO back earlier brings the
        // error back, and a later TO clears it again.
        from.tryToSetContent(day("10/03/2026"));
        assertNull(from.getError());
        to.tryToSetContent(day("09/03/2026"));
        assertEquals("valid from date cannot be after valid to date", from.getError());
        assertEquals("valid from date cannot be after valid to date", to.getError());
        from.tryToSetContent(day("09/03/2026"));
        assertNull(from.getError());
        assertNull(to.getError());
        to.tryToSetContent(day("01/03/2026"));
        assertTrue(from.getError() != null);
        to.tryToSetContent(day("05/04/2026"));
        assertNull(from.getError());
        assertNull(to.getError());
    }

    @Test
    void schedulePeriodFromAfterToNamesTheUnlabelledFields() throws Exception {
        D_BolCriteria criteria = new D_BolCriteria();
        // Both the schedule and its period are flagged before open, so the period fields take
        // values under Update.
        criteria.de("SCHEDULE_FLG").tryToSetContent(true);
        criteria.ds("SCHEDULE").ds("PERIOD").de("FLG").tryToSetContent(true);
        criteria.open("Update");
        DataField from = criteria.ds("SCHEDULE").ds("PERIOD").de("FROM");
        DataField to = criteria.ds("SCHEDULE").ds("PERIOD").de("TO");
        from.tryToSetContent(day("01/06/2026"));
        to.tryToSetContent(day("01/05/2026"));
        // The message uses the field names FROM and TO, not labels.
        assertEquals("FROM cannot be after TO", from.getError());
        assertEquals("FROM cannot be after TO", to.getError());
        // The validity range is a separate check.
        assertNull(criteria.ds("DAT").de("FROM").getError());
        // Equal dates clear the period error.
        to.tryToSetContent(day("01/06/2026"));
        assertNull(from.getError());
    }

    @Test
    void verifyNamesEachBlankMandatoryField() {
        D_BolCriteria criteria = new D_BolCriteria();
        criteria.open("New");
        // The messages come in this order: code, category, description, area, instructions.
        assertEquals(List.of("Criteria code is mandatory", "Risk category code is mandatory",
                "Risk general description is mandatory", "Risk area is mandatory", "Risk instructions is mandatory"),
                criteria.verify());
        criteria.ds("IDE").de("COD").tryToSetContent("CRI-1");
        // An unknown category code still satisfies the check, so mandatory here means non-blank
        // only.
        criteria.ds("IDE").ds("RISK").ds("CAT").de("COD").tryToSetContent("UNKNOWN-CAT");
        criteria.de("DSC").tryToSetContent("description");
        // Whitespace alone counts as blank.
        criteria.de("AREA").tryToSetContent("  ");
        criteria.de("INSTRUCTION").tryToSetContent("instruction");
        assertEquals(List.of("Risk area is mandatory"), criteria.verify());
        criteria.de("AREA").tryToSetContent("area");
        assertEquals(List.of(), criteria.verify());
    }

    @Test
    void middleEventIdsRunFrom1025InDeclarationOrder() {
        // Ids run on from 1025 in declaration order, and ADD_CUO equals SR_OFFSET. E_criteria maps
        // names and ids both ways, and an unknown id gives null.
        assertEquals(1025, C_criteria.ADD_CUO);
        assertEquals(1026, C_criteria.ADD_INT);
        assertEquals(1035, C_criteria.ADM_LOAD);
        assertEquals(C_criteria.SR_OFFSET, C_criteria.ADD_CUO);
        assertEquals("DO_EXPIRE", E_criteria.getMiddleEventName(C_criteria.DO_EXPIRE));
        assertEquals(C_criteria.CUO_LOAD, E_criteria.getMiddleEventId("CUO_LOAD"));
        assertNull(E_criteria.getMiddleEventName(5000));
    }
}
