/*
 * Defines the criteria document: a tree of segments and fields, their human names, a finder,
 * lookups bound to reference tables, and client rules. define_DataModel builds the tree and then
 * calls define_DataInformation, which addresses fields by path, so names can only be set once the
 * tree exists. define_ClientBusinessRule adds the init rule, date rules and mandatory fields, then
 * the lookups and the date range checks, all as rules on fields built earlier. D_BolCriteria
 * extends it and adds one more init rule.
 */
package un.asyrisk.criteria;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.util.AWClientTranslator;

/**
 * Criteria document class
 */
public class D_criteria extends KDocument {

    private static final long serialVersionUID = 1L;

    /**
     * Both constructors register the shared C_criteria.htInfos list, whose four tables are the
     * ones define_Lookups queries.
     */
    public D_criteria() {
        super("Criteria");
        setHTInfo(C_criteria.htInfos);
    }
    
    public D_criteria(String name) {
        super(name);
        setHTInfo(C_criteria.htInfos);
    }
    
    public void define_DataModel() {
        key(C_criteria.INSTANCE_ID);

        DataSet pty = seg(C_criteria.PTY);
        pty.add(C_criteria.WDE).setDateType();
        pty.add(C_criteria.STS);

        DataSet ide = seg(C_criteria.IDE);
        ide.add(C_criteria.COD);
        
        // RISK sits under IDE and holds the CAT segment, whose code drives the lookup that also
        // targets LEVEL and STAGE; DOC, a sibling of RISK, holds a document type and name.
        DataSet risk = ide.seg(C_criteria.RISK);
        DataSet cat = risk.seg(C_criteria.CAT);
        cat.add(C_criteria.COD);
        cat.add(C_criteria.NAM);
        DataSet doc = ide.seg(C_criteria.DOC);
        doc.add(C_criteria.TYP);
        doc.add(C_criteria.NAM);
        risk.add(C_criteria.LEVEL);
        risk.add(C_criteria.STAGE);
        risk.add(C_criteria.LEVEL_DSC);
        risk.add(C_criteria.STAGE_DSC);        
        ide.add(C_criteria.DAT).setDateType();

        DataSet adm = seg(C_criteria.ADM);
        adm.add(C_criteria.COD);
        adm.add(C_criteria.NAM);

        // This root DAT segment is the validity range, separate from the IDE.DAT creation date;
        // R_ChkDates is attached to both of its fields.
        DataSet dat = seg(C_criteria.DAT);
        dat.add(C_criteria.FROM).setDateType();
        dat.add(C_criteria.TO).setDateType();

        add(C_criteria.SCHEDULE_FLG);

        DataSet sts_flags = seg(C_criteria.STS_FLAGS);
        sts_flags.add(C_criteria.IS_ACTIVE);
        sts_flags.add(C_criteria.IS_SUSPENDED);
        sts_flags.add(C_criteria.IS_EXPIRED);

        DataSet mode_flags = seg(C_criteria.MODE_FLAGS);
        mode_flags.add(C_criteria.IS_PRODUCTION);
        mode_flags.add(C_criteria.IS_DISCUSSION);
        mode_flags.add(C_criteria.IS_SIMULATION);
        
        DataSet scoring = seg(C_criteria.SCORING);
        scoring.add(C_criteria.LANE);
        scoring.add(C_criteria.PRIORITY);
        
        add(C_criteria.AREA);
        add(C_criteria.DSC);
        add(C_criteria.INSTRUCTION);

        // OFFICE and INTERVENTION are numbered lists of DS_Office and DS_Intervensions rows, each
        // row with COD and NAM.
        numberedItm(C_criteria.OFFICE, new DS_Office());
        numberedItm(C_criteria.INTERVENTION, new DS_Intervensions());

        add(C_criteria.FEEDBACK_FLG);

        DataSet not = seg(C_criteria.NOTIFICATION);
        not.add(C_criteria.NOTIFICATION_FLG);
        not.add(C_criteria.CONTACT);
        
        add(C_criteria.CRI);

        // TMP holds one office pair and one intervention pair shaped like the list rows; the code
        // lookups in define_Lookups are attached to these TMP fields, not to the list rows.
        DataSet tmp = seg(C_criteria.TMP);

        DataSet tmp_office = tmp.seg(C_criteria.OFFICE);
        tmp_office.add(C_criteria.COD);
        tmp_office.add(C_criteria.NAM);

        DataSet tmp_intervensions = tmp.seg(C_criteria.INTERVENTION);
        tmp_intervensions.add(C_criteria.COD);
        tmp_intervensions.add(C_criteria.NAM);

        // Each schedule part has its own FLG next to its values: twelve month fields, seven day
        // fields from SUNDAY, and a FROM and TO pair checked by R_ChkDatesPeriod.
        DataSet schedule = seg(C_criteria.SCHEDULE);
        DataSet months = schedule.seg(C_criteria.MONTHS);
        months.add(C_criteria.FLG);
        months.add(C_criteria.JANUARY);
        months.add(C_criteria.FEBRUARY);
        months.add(C_criteria.MARCH);
        months.add(C_criteria.APRIL);
        months.add(C_criteria.MAY);
        months.add(C_criteria.JUNE);
        months.add(C_criteria.JULY);
        months.add(C_criteria.AUGUST);
        months.add(C_criteria.SEPTEMBER);
        months.add(C_criteria.OCTOBER);
        months.add(C_criteria.NOVEMBER);
        months.add(C_criteria.DECEMBER);

        DataSet days = schedule.seg(C_criteria.DAYS);
        days.add(C_criteria.FLG);
        days.add(C_criteria.SUNDAY);
        days.add(C_criteria.MONDAY);
        days.add(C_criteria.TUESDAY);
        days.add(C_criteria.WEDNESDAY);
        days.add(C_criteria.THURSDAY);
        days.add(C_criteria.FRIDAY);
        days.add(C_criteria.SATURDAY);

        DataSet period = schedule.seg(C_criteria.PERIOD);
        period.add(C_criteria.FLG);
        period.add(C_criteria.FROM).setDateType();
        period.add(C_criteria.TO).setDateType();

        // Runs once every field exists and before any human name is set.
        AWClientTranslator.setLocale(this);
        
        // Must stay after the tree is built, since it reaches each field through ds and de by
        // path.
        define_DataInformation();
    }
    
    public void define_DataInformation() {
                
        setHumanName("");

        // Names come from this class's lng, which reads the un.asyman bundle, not the un.asyrisk
        // bundle used by C_criteria.lng.
        ds(C_criteria.IDE).de(C_criteria.COD)
                .setHumanName(lng("Criteria code"));
        
        ds(C_criteria.IDE).ds(C_criteria.RISK).ds(C_criteria.CAT).de(C_criteria.COD)
                .setHumanName(lng("Risk category code"));
        
        ds(C_criteria.IDE).ds(C_criteria.RISK).ds(C_criteria.CAT).de(C_criteria.NAM)
                .setHumanName(lng("Risk category name"));
        
        ds(C_criteria.IDE).ds(C_criteria.RISK).de(C_criteria.LEVEL)
                .setHumanName(lng("Risk level"));
        
        ds(C_criteria.IDE).ds(C_criteria.RISK).de(C_criteria.STAGE)
                .setHumanName(lng("Risk stage"));
        
        ds(C_criteria.IDE).de(C_criteria.DAT)
                .setHumanName(lng("Creation date"));

        ds(C_criteria.ADM).de(C_criteria.COD)
                .setHumanName(lng("Administration code"));

        ds(C_criteria.ADM).de(C_criteria.NAM)
                .setHumanName(lng("Administration name"));
                
        ds(C_criteria.DAT).de(C_criteria.FROM)
                .setHumanName(lng("valid from date"));
        
        ds(C_criteria.DAT).de(C_criteria.TO)
                .setHumanName(lng("valid to date"));

        de(C_criteria.SCHEDULE_FLG)
                .setHumanName(lng("Customized schedule flag"));

        ds(C_criteria.STS_FLAGS).de(C_criteria.IS_ACTIVE)
                .setHumanName(lng("Is active flag"));

        ds(C_criteria.STS_FLAGS).de(C_criteria.IS_SUSPENDED)
                .setHumanName(lng("Is suspended flag"));

        ds(C_criteria.STS_FLAGS).de(C_criteria.IS_EXPIRED)
                .setHumanName(lng("Is expired flag"));

        ds(C_criteria.MODE_FLAGS).de(C_criteria.IS_PRODUCTION)
                .setHumanName(lng("Is production flag"));

        ds(C_criteria.MODE_FLAGS).de(C_criteria.IS_DISCUSSION)
                .setHumanName(lng("Is discussion flag"));

        ds(C_criteria.MODE_FLAGS).de(C_criteria.IS_SIMULATION)
                .setHumanName(lng("Is simulation flag"));
        
        ds(C_criteria.SCORING).de(C_criteria.LANE)
                .setHumanName(lng("Scoring, lane"));

        ds(C_criteria.SCORING).de(C_criteria.PRIORITY)
                .setHumanName(lng("Scoring, priority"));
                
        de(C_criteria.DSC)
                .setHumanName(lng("Risk general description"));

        de(C_criteria.AREA)
                .setHumanName(lng("Risk area"));

        de(C_criteria.INSTRUCTION)
                .setHumanName(lng("Risk instructions"));

        // These names describe the TMP fields that carry the office and intervention lookups.
        ds(C_criteria.TMP).ds(C_criteria.OFFICE).de(C_criteria.COD)
                .setHumanName(lng("Customs office code"));

        ds(C_criteria.TMP).ds(C_criteria.OFFICE).de(C_criteria.NAM)
                .setHumanName(lng("Customs office name"));

        ds(C_criteria.TMP).ds(C_criteria.INTERVENTION).de(C_criteria.COD)
                .setHumanName(lng("Intervention code"));

        ds(C_criteria.TMP).ds(C_criteria.INTERVENTION).de(C_criteria.NAM)
                .setHumanName(lng("Intervention name"));

        de(C_criteria.FEEDBACK_FLG)
                .setHumanName(lng("Feedback flag"));

        ds(C_criteria.NOTIFICATION).de(C_criteria.NOTIFICATION_FLG)
                .setHumanName(lng("Notification flag"));

        ds(C_criteria.NOTIFICATION).de(C_criteria.CONTACT)
                .setHumanName(lng("Notification email contact"));
                
        de(C_criteria.CRI)
                .setHumanName(lng("Criteria rule"));
        
    }

    /**
     * Searches use the finder held in F_criteria.finder.
     */
    @Override
    public void define_FinderModel() {
        define_Finder(F_criteria.finder);
    }

    @Override
    public void define_AttachedFinderRule() {}

    @Override
    public void define_ReferenceModel() {}

    @Override
    public void define_CrossImplHTModel() {}

    /**
     * Each block binds a code field to a reference table: the connector rule gets this document,
     * the table name, its key column and two parallel arrays, target fields and column names,
     * matched by position, and it fires on DATA_VERIFY of the code field. The two arrays must keep
     * the same length and order.
     */
    @Override
    public void define_Lookups() {

        Data[] targets1 = {
            ds(C_criteria.TMP).ds(C_criteria.OFFICE).de(C_criteria.NAM)
        };
        String[] targetsName1 = {
            C_criteria.CUO_NAM
        };

        Rule rule1 = KR_HTConnectorFactory.getHTConnectorRule(this, C_criteria.UN_CUO_TAB, 0, C_criteria.CUO_COD, targets1, targetsName1);
        ds(C_criteria.TMP).ds(C_criteria.OFFICE).de(C_criteria.COD).addRule(rule1, KernelEventConstants.DATA_VERIFY);

        Data[] targets2 = {
            ds(C_criteria.TMP).ds(C_criteria.INTERVENTION).de(C_criteria.NAM)
        };
        String[] targetsName2 = {
            C_criteria.INT_DSC
        };

        Rule rule2 = KR_HTConnectorFactory.getHTConnectorRule(this, C_criteria.UN_INTER_TAB, 0, C_criteria.INT_COD, targets2, targetsName2);
        ds(C_criteria.TMP).ds(C_criteria.INTERVENTION).de(C_criteria.COD).addRule(rule2, KernelEventConstants.DATA_VERIFY);

        Data[] targets3 = {
            ds(C_criteria.ADM).de(C_criteria.NAM)
        };
        String[] targetsName3 = {
            C_criteria.ADM_NAM
        };

        Rule rule3 = KR_HTConnectorFactory.getHTConnectorRule(this, C_criteria.UN_ADM_TAB, 0, C_criteria.ADM_COD, targets3, targetsName3);
        ds(C_criteria.ADM).de(C_criteria.COD).addRule(rule3, KernelEventConstants.DATA_VERIFY);

        Data[] targets4 = {
            ds(C_criteria.IDE).ds(C_criteria.RISK).ds(C_criteria.CAT).de(C_criteria.NAM)
            , ds(C_criteria.IDE).ds(C_criteria.RISK).de(C_criteria.LEVEL)
            , ds(C_criteria.IDE).ds(C_criteria.RISK).de(C_criteria.STAGE)
        };
        String[] targetsName4 = {
            C_criteria.CAT_DSC
            , C_criteria.RISK_LEVEL
            , C_criteria.RISK_STAGE
        };

        // The fourth block pairs CAT.NAM with CAT_DSC, LEVEL with RISK_LEVEL and STAGE with
        // RISK_STAGE, so one verification of the category code concerns all three fields together.
        Rule rule4 = KR_HTConnectorFactory.getHTConnectorRule(this, C_criteria.UN_RISK_CAT, 0, C_criteria.CAT_COD, targets4, targetsName4);
        ds(C_criteria.IDE).ds(C_criteria.RISK).ds(C_criteria.CAT).de(C_criteria.COD).addRule(rule4, KernelEventConstants.DATA_VERIFY);

    }

    @Override
    public void define_ClientBusinessRule() {
        
        // D_BolCriteria calls this method first and then adds R_Init_Cargo for the same
        // DOCUMENT_INIT event.
        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);

        setDateRules(ds(C_criteria.PTY).de(C_criteria.WDE), new DataField());
        
        // Five fields are mandatory: criteria code, risk category code, description, area and
        // instructions; the schedule, validity dates and lists are not listed here.
        define_MandatoryFields(
                new DataField[]{
                    ds(C_criteria.IDE).de(C_criteria.COD)
                    , ds(C_criteria.IDE).ds(C_criteria.RISK).ds(C_criteria.CAT).de(C_criteria.COD)
                    , de(C_criteria.DSC)
                    , de(C_criteria.AREA)
                    , de(C_criteria.INSTRUCTION)
                }
        );

        // Empty here, so no finder rule is attached; a subclass can override it.
        define_AttachedFinderRule();

        define_Lookups();

        // One R_ChkDates instance serves both FROM and TO, so a change at either end of the
        // validity range runs the same check.
        R_ChkDates chkDates = new R_ChkDates();
        ds(C_criteria.DAT).de(C_criteria.FROM)
                .addRule(chkDates, KernelEventConstants.DATA_VERIFY);
        ds(C_criteria.DAT).de(C_criteria.TO)
                .addRule(chkDates, KernelEventConstants.DATA_VERIFY);

        // The schedule period follows the same pattern with its own rule instance.
        R_ChkDatesPeriod chkDatesPeriod = new R_ChkDatesPeriod();
        ds(C_criteria.SCHEDULE).ds(C_criteria.PERIOD).de(C_criteria.FROM)
                .addRule(chkDatesPeriod, KernelEventConstants.DATA_VERIFY);
        ds(C_criteria.SCHEDULE).ds(C_criteria.PERIOD).de(C_criteria.TO)
                .addRule(chkDatesPeriod, KernelEventConstants.DATA_VERIFY);
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asyman", property);
    }
}
