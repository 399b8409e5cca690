/*
 * Builds one Document2XMLSpec that maps the criteria document onto XML under the root element
 * "Risk_Cargo_Criteria". The spec is created when the class is initialised, and
 * getDocumentToXMLSpec returns that same shared instance on every call. The element tree follows
 * the document's groups. Each createElement names, through ds, only the next group below its
 * parent element's group, or through de a field within it. The setString, setInt, setBoolean and
 * setDate calls choose how each field's content is written.
 */
package un.asyrisk.criteria;

import so.kernel.core.xml.Document2XMLSpec;

/*
 * XML specification of the criteria document
 */
public class X_criteria
{
    /**
     * createSpec runs once, during class initialisation, before any caller can reach
     * getDocumentToXMLSpec.
     */
    private static Document2XMLSpec spec = createSpec ();

    /**
     * Callers all share this single instance, so a change made through one reference is seen by
     * every later caller.
     */
    public static Document2XMLSpec getDocumentToXMLSpec()
    {
        return spec;
    }



    private static Document2XMLSpec createSpec ()
    {

        Document2XMLSpec sp = new Document2XMLSpec();

        // The root carries INSTANCE_ID as an integer "id" attribute. The nested elements all hang
        // from this root.
        Document2XMLSpec.Element root = sp.createRoot("Risk_Cargo_Criteria");
        sp.setAttributeInt(root, "id", Document2XMLSpec.de ("INSTANCE_ID"));

        //CRITERIA IDENTIFICATION
        Document2XMLSpec.Element identification = sp.createElement(root, "Identification", Document2XMLSpec.ds ("IDE"));
        // Written inside Identification, so this COD resolves as IDE.COD.
        sp.setString(sp.createElement(identification, "Criteria_code", Document2XMLSpec.de ("COD")));
        // Criteria_rule hangs from the root, not from Identification, so it maps the top-level CRI
        // field.
        sp.setContent(sp.createElement(root, "Criteria_rule", Document2XMLSpec.de ("CRI")));
        
        //RISK DATA
        Document2XMLSpec.Element risk = sp.createElement(identification, "Risk", Document2XMLSpec.ds ("RISK"));
        Document2XMLSpec.Element cat = sp.createElement(risk, "Category", Document2XMLSpec.ds ("CAT"));
        sp.setString(sp.createElement(cat, "Code", Document2XMLSpec.de ("COD")));
        sp.setString(sp.createElement(cat, "Name", Document2XMLSpec.de ("NAM")));
        // Level and stage are written as integers, matching the Integer type the finder uses to
        // search them.
        sp.setInt(sp.createElement(risk, "Level", Document2XMLSpec.de ("LEVEL")));
        sp.setInt(sp.createElement(risk, "Stage", Document2XMLSpec.de ("STAGE")));
        
        Document2XMLSpec.Element dates = sp.createElement(root, "Validity", Document2XMLSpec.ds ("DAT"));
        // Both validity dates use the same date option as the schedule period dates further down,
        // so all four dates are written alike.
        sp.setDate(sp.createElement(dates, "Valid_from", Document2XMLSpec.de ("FROM")), 3);
        sp.setDate(sp.createElement(dates, "Valid_to", Document2XMLSpec.de ("TO")), 3);
        
        //CUSTOMIZED SCHEDULE
        
        sp.setBoolean(sp.createElement(root, "With_customized_schedule", Document2XMLSpec.de ("SCHEDULE_FLG")));
        
        // Flag groups map each Boolean field to its own child element. R_Init_Document sets
        // defaults for all of these flags on new documents.
        Document2XMLSpec.Element Status_flags = sp.createElement(root, "Status_flags", Document2XMLSpec.ds ("STS_FLAGS"));
        sp.setBoolean(sp.createElement(Status_flags, "Activated", Document2XMLSpec.de ("IS_ACTIVE")));
        sp.setBoolean(sp.createElement(Status_flags, "Suspended", Document2XMLSpec.de ("IS_SUSPENDED")));
        sp.setBoolean(sp.createElement(Status_flags, "Expired", Document2XMLSpec.de ("IS_EXPIRED")));
        
        Document2XMLSpec.Element Mode_flags = sp.createElement(root, "Mode_flags", Document2XMLSpec.ds ("MODE_FLAGS"));
        sp.setBoolean(sp.createElement(Mode_flags, "under_discussion", Document2XMLSpec.de ("IS_DISCUSSION")));
        sp.setBoolean(sp.createElement(Mode_flags, "on_production", Document2XMLSpec.de ("IS_PRODUCTION")));
        sp.setBoolean(sp.createElement(Mode_flags, "simulation", Document2XMLSpec.de ("IS_SIMULATION")));
        
        
        sp.setString(sp.createElement(root, "Description", Document2XMLSpec.de ("DSC")));
        sp.setString(sp.createElement(root, "Area", Document2XMLSpec.de ("AREA")));
        sp.setString(sp.createElement(root, "Instruction", Document2XMLSpec.de ("INSTRUCTION")));
        
        // Offices and interventions map only a code and a name each. Their child element names are
        // lower case, unlike most other elements.
        Document2XMLSpec.Element office = sp.createElement(root, "Offices", Document2XMLSpec.ds ("OFFICE"));
        sp.setString(sp.createElement(office, "code", Document2XMLSpec.de ("COD")));
        sp.setString(sp.createElement(office, "name", Document2XMLSpec.de ("NAM")));
        
        Document2XMLSpec.Element interventions = sp.createElement(root, "Interventions", Document2XMLSpec.ds ("INTERVENTION"));
        sp.setString(sp.createElement(interventions, "code", Document2XMLSpec.de ("COD")));
        sp.setString(sp.createElement(interventions, "name", Document2XMLSpec.de ("NAM")));
        
        sp.setBoolean(sp.createElement(root, "Feedback_required", Document2XMLSpec.de ("FEEDBACK_FLG")));
        
        // The notification flag and the contact field sit together under the NOTIFICATION group.
        Document2XMLSpec.Element notification = sp.createElement(root, "Notification", Document2XMLSpec.ds ("NOTIFICATION"));
        sp.setBoolean(sp.createElement(notification, "Notification_required", Document2XMLSpec.de ("NOTIFICATION_FLG")));
        sp.setString(sp.createElement(notification, "Emails_contact", Document2XMLSpec.de ("CONTACT")));
        
        //CUSTOMIZED SCHEDULE
        Document2XMLSpec.Element schedule = sp.createElement(root, "Schedule", Document2XMLSpec.ds ("SCHEDULE"));
        //Months
        Document2XMLSpec.Element months = sp.createElement(schedule, "Months", Document2XMLSpec.ds ("MONTHS"));
        
        // A FLG field appears under months, days and period. Each one resolves within its own
        // subgroup, so the three FLG fields are kept apart even though they share a field name.
        sp.setBoolean(sp.createElement(months, "Months_activated", Document2XMLSpec.de ("FLG")));
        sp.setBoolean(sp.createElement(months, "January", Document2XMLSpec.de ("JANUARY")));
        sp.setBoolean(sp.createElement(months, "February", Document2XMLSpec.de ("FEBRUARY")));
        sp.setBoolean(sp.createElement(months, "March", Document2XMLSpec.de ("MARCH")));
        sp.setBoolean(sp.createElement(months, "April", Document2XMLSpec.de ("APRIL")));
        sp.setBoolean(sp.createElement(months, "May", Document2XMLSpec.de ("MAY")));
        sp.setBoolean(sp.createElement(months, "June", Document2XMLSpec.de ("JUNE")));
        sp.setBoolean(sp.createElement(months, "July", Document2XMLSpec.de ("JULY")));
        sp.setBoolean(sp.createElement(months, "August", Document2XMLSpec.de ("AUGUST")));
        sp.setBoolean(sp.createElement(months, "September", Document2XMLSpec.de ("SEPTEMBER")));
        sp.setBoolean(sp.createElement(months, "October", Document2XMLSpec.de ("OCTOBER")));
        sp.setBoolean(sp.createElement(months, "November", Document2XMLSpec.de ("NOVEMBER")));
        sp.setBoolean(sp.createElement(months, "December", Document2XMLSpec.de ("DECEMBER")));
        //Days
        Document2XMLSpec.Element days = sp.createElement(schedule, "Days", Document2XMLSpec.ds ("DAYS"));
        sp.setBoolean(sp.createElement(days, "Days_activated", Document2XMLSpec.de ("FLG")));
        sp.setBoolean(sp.createElement(days, "Sunday", Document2XMLSpec.de ("SUNDAY")));
        sp.setBoolean(sp.createElement(days, "Monday", Document2XMLSpec.de ("MONDAY")));
        sp.setBoolean(sp.createElement(days, "Tuesday", Document2XMLSpec.de ("TUESDAY")));
        sp.setBoolean(sp.createElement(days, "Wednesday", Document2XMLSpec.de ("WEDNESDAY")));
        sp.setBoolean(sp.createElement(days, "Thursday", Document2XMLSpec.de ("THURSDAY")));
        sp.setBoolean(sp.createElement(days, "Friday", Document2XMLSpec.de ("FRIDAY")));
        sp.setBoolean(sp.createElement(days, "Saturday", Document2XMLSpec.de ("SATURDAY")));
        //Period
        Document2XMLSpec.Element period = sp.createElement(schedule, "Period", Document2XMLSpec.ds ("PERIOD"));
        sp.setBoolean(sp.createElement(period, "Period_activated", Document2XMLSpec.de ("FLG")));
        sp.setDate(sp.createElement(period, "Valid_from", Document2XMLSpec.de ("FROM")), 3);
        sp.setDate(sp.createElement(period, "Valid_to", Document2XMLSpec.de ("TO")), 3);
        

        return sp;

    }
}
