package un.asyrisk.lists;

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
 * The lists document holds header fields, an ADM segment, a TMP work segment, and one historized
 * item per list type. Its table descriptors come from C_lists.htInfos.
 */
public class D_lists extends KDocument {

	/**
	 * serial version UID for class reloading
	 */
	private static final long serialVersionUID = 1L;


    public D_lists() {
        super("Lists");
        setHTInfo(C_lists.htInfos);
    }
    
	@Override
	public void define_DataModel() {
		// clef du document = numéro d'instance
		key(C_lists.INSTANCE_ID);
	
		// le segment administration 
		DataSet adm = seg(C_lists.ADM);
			adm.add(C_lists.COD);
			adm.add(C_lists.NAM);

		// ajoute le code de la liste
		add (C_lists.COD);
		// ajoute le nom de la liste
		add (C_lists.NAM);
		
		// début de validité de la liste 
		add (C_lists.FROM).setDateType();
		
		// fin de validité de la liste
		add (C_lists.TO).setDateType();
					
		// ajoute la date de mise en oeuvre 
		add(C_lists.WDE).setDateType();
		// Statut de la liste
		add(C_lists.STS);
		

		// travail dans le champ temporaire
		DataSet tmp =  seg(C_lists.TMP);
		
		 	   // Each TMP subsegment uses the same field names as its item's row class. CTN and
		 	   // TAR carry only a code, matching DS_Containers and DS_Tariff.
		 	   DataSet tmp_cmp =  tmp.seg(C_lists.CMP);
		 	   		tmp_cmp.add(C_lists.COD);
		 	   		tmp_cmp.add(C_lists.NAM);

		 	   DataSet tmp_dec =  tmp.seg(C_lists.DEC);
		 	   		tmp_dec.add(C_lists.COD);
		 	   		tmp_dec.add(C_lists.NAM);

		 	   DataSet tmp_car =  tmp.seg(C_lists.CAR);
		 	   		tmp_car.add(C_lists.COD);
		 	   		tmp_car.add(C_lists.NAM);

		 	   DataSet tmp_loc =  tmp.seg(C_lists.LOC);
		 	   		tmp_loc.add(C_lists.COD);
		 	   		tmp_loc.add(C_lists.NAM);
		 	   		

		 	   DataSet tmp_ctn =  tmp.seg(C_lists.CTN);
		 	   		tmp_ctn.add(C_lists.COD);
		 	   		
		 	   DataSet tmp_tar =  tmp.seg(C_lists.TAR);
		 	   		tmp_tar.add(C_lists.COD);

		 	   DataSet tmp_cur =  tmp.seg(C_lists.CUR);
		 	   		tmp_cur.add(C_lists.COD);
		 	   		tmp_cur.add(C_lists.NAM);
		 	   		
		 	   DataSet tmp_sci =  tmp.seg(C_lists.SCI);
		 	   		tmp_sci.add(C_lists.COD);
		 	   		tmp_sci.add(C_lists.NAM);
		 	   		
		 	   DataSet tmp_cty =  tmp.seg(C_lists.CTY);
		 	   		tmp_cty.add(C_lists.COD);
		 	   		tmp_cty.add(C_lists.NAM);		 	   		

									
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the companies table
		 */
		itm(C_lists.CMP, new DS_Companies());
			
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the brokers table
		 */
		itm(C_lists.DEC, new DS_Brokers());

		
			
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the carrier table
		 */
		itm(C_lists.CAR, new DS_Carriers());
			
				
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the location table
		 */
		itm(C_lists.LOC, new DS_Locations());
	

		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the containers table
		 */
		itm(C_lists.CTN, new DS_Containers());

		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the tariff table
		 */
		itm(C_lists.TAR, new DS_Tariff());
	
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the currency table
		 */
		itm(C_lists.CUR, new DS_Currency());
			
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the specific circumstance table
		 */
		itm(C_lists.SCI, new DS_Sci());
						
		/**
		 * 'Historized' document - [declares only] the same 'identify' dataModel
		 * for the origin country table
		 */
		itm(C_lists.CTY, new DS_Origin());

				
		AWClientTranslator.setLocale(this);
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName( "");

		ds(C_lists.ADM).de(C_lists.COD).setHumanName(lng("Administration code"));
		ds(C_lists.ADM).de(C_lists.NAM).setHumanName(lng("Administration name"));

		
	    de(C_lists.COD).setHumanName( lng("List code"));
	    de(C_lists.NAM).setHumanName( lng("List name"));
	    de(C_lists.FROM).setHumanName(lng("valid from date"));
	    de(C_lists.TO).setHumanName(lng("valid to date"));
	}

	@Override
	public void define_FinderModel() {
		define_Finder(F_lists.finder);
	}

	@Override
	public void define_ReferenceModel() {
	}
	
	@Override
	public void define_CrossImplHTModel() {
	}
	
	/**
	 * Only the CMP, DEC, LOC and TAR codes get a finder. Each finder also gets an
	 * R_Init_Finder_Historized rule built from the list date WDE.
	 */
	public void define_AttachedFinderRule() {
		ds(C_lists.TMP).ds(C_lists.CMP).de(C_lists.COD).setAttachedFinder("Company", "code", lng("Company"));
		ds(C_lists.TMP).ds(C_lists.CMP).de(C_lists.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_lists.WDE)));
		
		ds(C_lists.TMP).ds(C_lists.DEC).de(C_lists.COD).setAttachedFinder("Declarant", "DeclarantCode", lng("Declarant"));
		ds(C_lists.TMP).ds(C_lists.DEC).de(C_lists.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_lists.WDE)));

		ds(C_lists.TMP).ds(C_lists.LOC).de(C_lists.COD).setAttachedFinder("AsyRefUNLOCTABView", "loccode", lng("Location code"));
		ds(C_lists.TMP).ds(C_lists.LOC).de(C_lists.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_lists.WDE)));
		
		ds(C_lists.TMP).ds(C_lists.TAR).de(C_lists.COD).setAttachedFinder("TarTab", "TARTABcode", lng("Harmonized system code"));
		ds(C_lists.TMP).ds(C_lists.TAR).de(C_lists.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_lists.WDE)));
		

	}
	
	public void define_Lookups(){ 
    	Data[] targets;
		String[] targetsName;
		Rule rule;

		// Each lookup checks a TMP code against its table on DATA_VERIFY and copies the named
		// column into the NAM beside it. For example, a carrier code fills TMP.CAR.NAM from
		// CAR_NAM. Fresh arrays are built for every rule, so no two rules share one.
		targets = new Data[1];
  		targetsName = new String[1];

  		targets[0] = ds(C_lists.TMP).ds(C_lists.CAR).de(C_lists.NAM);
  		targetsName[0] = C_lists.CAR_NAM;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_CAR_TAB, 0, C_lists.CAR_COD, targets, targetsName);
  		ds(C_lists.TMP).ds(C_lists.CAR).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);
		
  		targets = new Data[1];
  		targetsName = new String[1];

  		targets[0] = ds(C_lists.TMP).ds(C_lists.LOC).de(C_lists.NAM);
  		// The location, currency, SCI and country tables expose their text as a _DSC column, while
  		// the carrier and administration tables use _NAM.
  		targetsName[0] = C_lists.LOC_DSC;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_LOC_TAB, 0, C_lists.LOC_COD, targets, targetsName);
  		ds(C_lists.TMP).ds(C_lists.LOC).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);

 		targets = new Data[1];
  		targetsName = new String[1];

  		targets[0] = ds(C_lists.TMP).ds(C_lists.CUR).de(C_lists.NAM);
  		targetsName[0] = C_lists.CUR_DSC;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_CUR_TAB, 0, C_lists.CUR_COD, targets, targetsName);
  		ds(C_lists.TMP).ds(C_lists.CUR).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);
 
 		targets = new Data[1];
  		targetsName = new String[1];

  		targets[0] = ds(C_lists.TMP).ds(C_lists.SCI).de(C_lists.NAM);
  		targetsName[0] = C_lists.SCI_DSC;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_SCI_TAB, 0, C_lists.SCI_COD, targets, targetsName);
  		ds(C_lists.TMP).ds(C_lists.SCI).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);
 
  		targets = new Data[1];
  		targetsName = new String[1];

  		targets[0] = ds(C_lists.TMP).ds(C_lists.CTY).de(C_lists.NAM);
  		targetsName[0] = C_lists.CTY_DSC;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_CTY_TAB, 0, C_lists.CTY_COD, targets, targetsName);
  		ds(C_lists.TMP).ds(C_lists.CTY).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);

		targets = new Data[1];
  		targetsName = new String[1];

  		// The administration lookup sits on the ADM segment itself, not under TMP.
  		targets[0] = ds(C_lists.ADM).de(C_lists.NAM);
  		targetsName[0] = C_lists.ADM_NAM;
  		
  		rule = KR_HTConnectorFactory.getHTConnectorRule(this, C_lists.UN_ADM_TAB, 0, C_lists.ADM_COD, targets, targetsName);
  		ds(C_lists.ADM).de(C_lists.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);

    }

	@Override
	public void define_ClientBusinessRule() {
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);							// Initialisation du document

		setDateRules(de(C_lists.WDE), new DataField());

		// Only COD, NAM and FROM are mandatory. TO may stay blank.
		define_MandatoryFields(
			new DataField[] {
				de(C_lists.COD)
			,	de(C_lists.NAM)
			,	de(C_lists.FROM)
			}
		);

		define_AttachedFinderRule();
		
		define_Lookups();
		
		R_ChkDates chkDates;
			// One R_ChkDates instance is attached to both FROM and TO, so editing either date runs
			// the same check on DATA_VERIFY.
			chkDates = new R_ChkDates();
			de(C_lists.FROM).addRule(chkDates,KernelEventConstants.DATA_VERIFY);	// données à vérifier
			de(C_lists.TO).addRule(chkDates,KernelEventConstants.DATA_VERIFY);	// données à vérifier

	}


	/**
	 * Internationalisation String
	 * @param pProp : string to translate
	 * @return translated message
	 */
	private static String lng(String pProp) {
		// This returns a plain String, unlike the lng of the row classes, which returns an
		// IntlObj.
		return	IntlObj.createMessage("un.asyman", pProp);
	}

}
