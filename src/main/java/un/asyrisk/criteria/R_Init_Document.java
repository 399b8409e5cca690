/*
 * Prepares a criteria document when it opens. First it stores today's server date, without the
 * time of day, in PTY.WDE. For "New" it sets every status, mode, notification and schedule flag to
 * a default and disables the whole schedule. For "Update" it locks the code and the
 * administration, then enables each schedule subgroup according to its own FLG flag. Any other
 * operation only receives the date.
 */
package un.asyrisk.criteria;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;

import un.asyref.sharedUtils.ServerDate;
import un.kernel.core.Rule;

/**
 * Initializes the criteria document for new and updated entries
 */
public class R_Init_Document extends Rule
{

	public void apply (KernelEvent e)
	{
		D_criteria doc = (D_criteria)e.getSource();
		// Initialize today's date from the server date
		try
		{
			// Formatting and then parsing with a pattern that has no time part drops the time of
			// day: a server time of 14:35 comes back as 00:00 of the same day.
			DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			
			ServerDate s_date = new ServerDate();
			// s_date must be filled before it is formatted. Any exception from here or from
			// parsing is swallowed by the catch below, and PTY.WDE then keeps its previous
			// content.
			s_date.initServerDate(doc, e);

			// Today filter
			doc.ds("PTY").de("WDE").tryToSetContent(formatter.parse(formatter.format(s_date)));
		}
		catch (Exception e1)
		{}
		
		//LOGIC FOR NEW DOC
		if(doc.getOperationClassName()!=null && doc.getOperationClassName().equals("New") ){
			doc.de("SCHEDULE_FLG").tryToSetContent(new Boolean(false));
			//Define flags values
			doc.ds("STS_FLAGS").de("IS_ACTIVE").tryToSetContent(new Boolean(false));
			// A new criteria starts suspended and under discussion. Each other status and mode
			// flag starts false.
			doc.ds("STS_FLAGS").de("IS_SUSPENDED").tryToSetContent(new Boolean(true));
			doc.ds("STS_FLAGS").de("IS_EXPIRED").tryToSetContent(new Boolean(false));
			doc.ds("MODE_FLAGS").de("IS_PRODUCTION").tryToSetContent(new Boolean(false));
			doc.ds("MODE_FLAGS").de("IS_DISCUSSION").tryToSetContent(new Boolean(true));
			doc.ds("MODE_FLAGS").de("IS_SIMULATION").tryToSetContent(new Boolean(false));
			doc.de("FEEDBACK_FLG").tryToSetContent(new Boolean(false));
			doc.ds("NOTIFICATION").de("NOTIFICATION_FLG").tryToSetContent(new Boolean(false));
			//SCHEDULE
			doc.ds("SCHEDULE").ds("MONTHS").de("FLG").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("JANUARY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("FEBRUARY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("MARCH").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("APRIL").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("MAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("JUNE").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("JULY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("AUGUST").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("SEPTEMBER").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("OCTOBER").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("NOVEMBER").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("MONTHS").de("DECEMBER").tryToSetContent(new Boolean(false));
			
			doc.ds("SCHEDULE").ds("DAYS").de("FLG").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("SUNDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("MONDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("TUESDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("WEDNESDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("THURSDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("FRIDAY").tryToSetContent(new Boolean(false));
			doc.ds("SCHEDULE").ds("DAYS").de("SATURDAY").tryToSetContent(new Boolean(false));
			
			doc.ds("SCHEDULE").ds("PERIOD").de("FLG").tryToSetContent(new Boolean(false));
			
			//Disable all schedule
			doc.ds("SCHEDULE").setEnabled(false);
		}
		
		//LOGIC FOR UPDATING DOC
		if(doc.getOperationClassName()!=null && doc.getOperationClassName().equals("Update") ){
			
			//DISABLE FIELDS
			doc.ds("IDE").de("COD").setEnabled(false);
			// The administration group is locked together with the criteria code when the document
			// is updated.
			doc.ds("ADM").setEnabled(false);
			//ENABLE & DISABLE SCHEDULE FIELDS
			boolean schedule = doc.de("SCHEDULE_FLG").getBoolean(false);
			
			// When SCHEDULE_FLG is false, or falls back to false, the whole schedule group is
			// disabled and the subgroup flags are not read.
			if(!schedule){
				doc.ds("SCHEDULE").setEnabled(false);
			}else{
				//MONTHS
				boolean monthFlag = doc.ds("SCHEDULE").ds("MONTHS").de("FLG").getBoolean(false);
				// Months, days and period are each enabled only when their own FLG reads true,
				// each read with false as the fallback. A subgroup can therefore stay disabled
				// inside an enabled schedule.
				if(monthFlag){
					doc.ds("SCHEDULE").ds("MONTHS").setEnabled(true);
				}else{
					doc.ds("SCHEDULE").ds("MONTHS").setEnabled(false);
				}
				//DAYS
				boolean dayFlag = doc.ds("SCHEDULE").ds("DAYS").de("FLG").getBoolean(false);
				if(dayFlag){
					doc.ds("SCHEDULE").ds("DAYS").setEnabled(true);
				}else{
					doc.ds("SCHEDULE").ds("DAYS").setEnabled(false);
				}
				//PERIOD
				boolean periodFlag = doc.ds("SCHEDULE").ds("PERIOD").de("FLG").getBoolean(false);
				if(periodFlag){
					doc.ds("SCHEDULE").ds("PERIOD").setEnabled(true);
				}else{
					doc.ds("SCHEDULE").ds("PERIOD").setEnabled(false);
				}
			}
		}
		
	}	
}
