/*
 * Shared constants for the criteria module: status and operation values, fixed operation ids,
 * field keys used to build document paths, reference table names with their column keys, and
 * document types. The int event ids are not literals: each comes from E_criteria.getMiddleEventId
 * while this interface initializes, so they are numbered in declaration order from SR_OFFSET.
 * SR_OFFSET is a compile-time constant, so E_criteria can read it without waiting for this
 * interface to finish initializing.
 */
package un.asyrisk.criteria;

import java.util.ArrayList;
import java.util.Arrays;

import so.i18n.IntlObj;

import un.kernel.core.HTInfo;

public interface C_criteria {
    
    String ST_ACTIVATED = "Activated";
    String ST_SUSPENDED = "Suspended";
    String ST_EXPIRED = "Expired";
    String ST_DELETED = "Deleted";

    String OC_NEW = "New";
    String OC_DIRECT_DELETE = "Direct Delete";
    String OC_UPDATE = "Update";
    String OC_EXPIRE = "Expire";

    String OP_DESIGN = "Design";
    String OP_VIEW = "View";
    String OP_LOCK = "Lock";
    String OP_UNLOCK = "Unlock";

    String OP_CREATE = "Create";
    String OP_DIRECT_DELETE = "Direct Delete";
    String OP_UPDATE = "Update";
    String OP_EXPIRE = "Expire";

    /**
     * Fixed operation ids 257 to 260; generated event ids start at 1025 and only count up, so the
     * two ranges never meet.
     */
    int OI_CREATE = 257;
    int OI_UPDATE = 258;
    int OI_DIRECT_DELETE = 259;
    int OI_EXPIRE = 260;

    /**
     * If this interface is the first caller of E_criteria, ADD_CUO gets 1025 and ADD_INT 1026, and
     * the later names follow up to ADM_LOAD at 1035; a name already registered keeps its earlier
     * id.
     */
    int ADD_CUO = E_criteria.getMiddleEventId("ADD_CUO");
    int ADD_INT = E_criteria.getMiddleEventId("ADD_INT");

    int IMP_XML = E_criteria.getMiddleEventId("IMP_XML");
    int EXP_XML = E_criteria.getMiddleEventId("EXP_XML");

    String IMP_XML_NAM = "Import from ASYCUDA XML file";
    String EXP_XML_NAM = "Export to ASYCUDA XML file";

    int CHK_KEYS = E_criteria.getMiddleEventId("CHK_KEYS");
    int GET_USR_AUTHORIZED_ADM = E_criteria.getMiddleEventId("GET_USR_AUTHORIZED_ADM");
    int DO_EXPIRE = E_criteria.getMiddleEventId("DO_EXPIRE");

    int SR_OFFSET = 1025;
    
    /**
     * Each reference table comes with a table name, a load event id, an event name and its column
     * keys; D_criteria's lookups name these columns.
     */
    String UN_CUO_TAB = "UN_CUO_TAB";
    int CUO_LOAD = E_criteria.getMiddleEventId("CUO_LOAD");
    String CUO_TAB_EVENT = "CUO_TAB_EVENT";
    String CUO_COD = "CUO_COD";
    String CUO_NAM = "CUO_NAM";

    String UN_INTER_TAB = "UN_INTER_TAB";
    int INTER_LOAD = E_criteria.getMiddleEventId("INTER_LOAD");
    String INTER_TAB_EVENT = "INTER_TAB_EVENT";
    String INT_COD = "INT_COD";
    String INT_DSC = "INT_DSC";

    String UN_RISK_CAT = "UN_RISK_CAT";
    int RISKCAT_LOAD = E_criteria.getMiddleEventId("RISKCAT_LOAD");
    String RISKCAT_TAB_EVENT = "RISKCAT_TAB_EVENT";
    String CAT_COD = "CAT_COD";
    String CAT_DSC = "CAT_DSC";
    String RISK_LEVEL = "RISK_LEVEL";
    String RISK_STAGE = "RISK_STAGE";

    String UN_ADM_TAB = "UN_ADM_TAB";
    int ADM_LOAD = E_criteria.getMiddleEventId("ADM_LOAD");
    String ADM_TAB_EVENT = "ADM_TAB_EVENT";
    String ADM_COD = "ADM_COD";
    String ADM_NAM = "ADM_NAM";

    /**
     * Keys such as COD or DAT are reused at several levels of the document, so a field is known by
     * its full path, not by its key alone.
     */
    String INSTANCE_ID = "INSTANCE_ID";
    String BEG = "BEG";
    String STS = "STS";
    String PTY = "PTY";
    String COD = "COD";
    String IDE = "IDE";
    String DOC = "DOC";
    String TYP = "TYP";
    String RISK = "RISK";
    String CAT = "CAT";
    String DAT = "DAT";
    String LEVEL = "LEVEL";
    String LEVEL_DSC = "LEVEL_DSC";
    String END = "END";
    String STAGE = "STAGE";
    String STAGE_DSC = "STAGE_DSC";
    String SCORING = "SCORING";
    String LANE = "LANE";
    String PRIORITY = "PRIORITY";
    String SCHEDULE_FLG = "SCHEDULE_FLG";
    String SCHEDULE = "SCHEDULE";
    String MONTHS = "MONTHS";
    String DAYS = "DAYS";
    String FLG = "FLG";

    String JANUARY = "JANUARY";
    String FEBRUARY = "FEBRUARY";
    String MARCH = "MARCH";
    String APRIL = "APRIL";
    String MAY = "MAY";
    String JUNE = "JUNE";
    String JULY = "JULY";
    String AUGUST = "AUGUST";
    String SEPTEMBER = "SEPTEMBER";
    String OCTOBER = "OCTOBER";
    String NOVEMBER = "NOVEMBER";
    String DECEMBER = "DECEMBER";

    /**
     * Day keys start with SUNDAY; D_criteria adds them in this order after the FLG field.
     */
    String SUNDAY = "SUNDAY";
    String MONDAY = "MONDAY";
    String TUESDAY = "TUESDAY";
    String WEDNESDAY = "WEDNESDAY";
    String THURSDAY = "THURSDAY";
    String FRIDAY = "FRIDAY";
    String SATURDAY = "SATURDAY";

    String AREA = "AREA";
    String OFFICE = "OFFICE";
    String INTERVENTION = "INTERVENTION";
    String INSTRUCTION = "INSTRUCTION";
    String FEEDBACK_FLG = "FEEDBACK_FLG";
    String NOTIFICATION_FLG = "NOTIFICATION_FLG";
    String NOTIFICATION = "NOTIFICATION";
    String CONTACT = "CONTACT";
    String MODE_FLAGS = "MODE_FLAGS";
    String IS_PRODUCTION = "IS_PRODUCTION";
    String IS_DISCUSSION = "IS_DISCUSSION";
    String IS_SIMULATION = "IS_SIMULATION";
    String STS_FLAGS = "STS_FLAGS";
    String IS_ACTIVE = "IS_ACTIVE";
    String IS_SUSPENDED = "IS_SUSPENDED";
    String IS_EXPIRED = "IS_EXPIRED";

    String NAM = "NAM";
    String TMP = "TMP";
    String DSC = "DSC";
    String CRI = "CRI";
    String WDE = "WDE";
    String PERIOD = "PERIOD";
    String FROM = "FROM";
    String TO = "TO";
    String ADM = "ADM";
    String ADM_ADMIN = "ALL";

    String USR_AUTHORIZED_ADM = "USR_AUTHORIZED_ADM";
    
    /**
     * One entry per reference table, tying the table name to its event name and load id; both
     * D_criteria constructors pass this same list, so a change here reaches every criteria
     * document.
     */
    ArrayList<HTInfo> htInfos = new ArrayList<>(Arrays.asList(
            new HTInfo[]{
                new HTInfo(UN_CUO_TAB, CUO_TAB_EVENT, CUO_LOAD),
                new HTInfo(UN_ADM_TAB, ADM_TAB_EVENT, ADM_LOAD),
                new HTInfo(UN_INTER_TAB, INTER_TAB_EVENT, INTER_LOAD),
                new HTInfo(UN_RISK_CAT, RISKCAT_TAB_EVENT, RISKCAT_LOAD)
            }
    ));

    Integer WAYBILL_DOC_TYPE = 1;
    Integer SAD_DOC_TYPE = 2;
    Integer EXITNOTE_DOC_TYPE = 3;    
    Integer T1_DOC_TYPE = 4;

    /**
     * Resolved once, when this interface initializes.
     */
    String WAYBILL_DOC_NAME = lng("Waybill");
    String SAD_DOC_NAME = lng("SAD");    
    String EXITNOTE_DOC_NAME = lng("Exit note");
    String T1_DOC_NAME = lng("T1");
    
    /**
     * Each row pairs a document type number with its display name, in ascending type order.
     */
    Object[][] documentTypes = {
        {WAYBILL_DOC_TYPE, WAYBILL_DOC_NAME},
        {SAD_DOC_TYPE, SAD_DOC_NAME},
        {EXITNOTE_DOC_TYPE, EXITNOTE_DOC_NAME},
        {T1_DOC_TYPE, T1_DOC_NAME}
    };

    /**
     * Reads the un.asyrisk bundle; as an interface static method it is public and is not
     * inherited, so code elsewhere must call it as C_criteria.lng.
     */
    static String lng(String property) {
        return IntlObj.createMessage("un.asyrisk", property);
    }
}
