package un.asyrisk.lists;

import java.util.ArrayList;
import java.util.Arrays;

import un.kernel.core.HTInfo;

/**
 * Constants for the lists document. Every int taken from E_lists is fixed when this interface
 * initializes, in declaration order, so adding or moving a getMiddleEventId line shifts the ids
 * that follow it.
 */
public interface C_lists {

	/**
	 * BUT: simple Interface d'accueil des constantes crées lors d'un développement.
	 * 
	 * Les identifiants des middle events sont attribués par E_lists.
	 * 
	 */
	
	// déclaration de la liste des status valides
	public final static String ST_VALIDATED = "Validated";	// Valide
	public final static String ST_EXPIRED = "Expired"; // Expiré
	/**
	 * This is the same text as DELETED further down, so a status compared against either constant
	 * matches both.
	 */
	public final static String ST_DELETED = "Deleted"; // Supprimé

	/**
	 * Apart from OC_NEW, the OC_ strings have the same text as the matching OP_ strings. A stored
	 * value therefore cannot show which of the two sets produced it.
	 */
	public final static String OC_NEW = "New"; // nouvelle clef
	public final static String OC_DIRECT_DELETE = "Direct Delete";	// suppression direct
	public final static String OC_UPDATE = "Update"; // mise à jour clef et valeur
	public final static String OC_EXPIRE = "Expire"; // expiration de la clef 
	public final static String OC_EXTEND = "Extend"; // prolongement de la clef
	

	/**
	 * Operation names. The last four have the same text as the OC_ constants above.
	 */
	public final static String OP_DESIGN = "Design"; // conception
	public final static String OP_VIEW = "View"; // voir
	public final static String OP_LOCK = "Lock"; // blocage
	public final static String OP_UNLOCK = "Unlock"; // déblocage
	public final static String OP_CREATE = "Create"; // création
	public final static String OP_DIRECT_DELETE = "Direct Delete";	// suppression direct
	public final static String OP_UPDATE = "Update"; // mise à jour clef et valeur
	public final static String OP_EXPIRE = "Expire"; // expiration de la clef 
	public final static String OP_EXTEND = "Extend"; // prolongement de la clef
	 
	/**
	 * Operation ids run contiguously from 257 to 261 and stay below SR_OFFSET (1025), the first id
	 * E_lists hands out. They cannot collide with middle event ids.
	 */
	public final static int OI_CREATE		= 257;	// crée une nouvelle clef avec sa valeur
    public final static int OI_UPDATE		= 258;	// modifie la valeur de la clef
    public final static int OI_DIRECT_DELETE	= 259;	// supprime directement une clef
    public final static int OI_EXPIRE		= 260;	// expire les clefs d'une liste
    public final static int OI_EXTEND	= 261;	// prolonge les clefs d'une liste
	
	/** Middle event - Import from Asycuda XML file */
    public static final int IMP_XML = E_lists.getMiddleEventId("IMP_XML");
    /**
     * IMP_XML takes the first free id. If no other name was requested earlier, that is 1025, and
     * EXP_XML then gets 1026.
     */
    public static final String IMP_XML_NAM = "Import from ASYCUDA XML file";

    /** Middle event - Export to Asycuda XML file */
    public static final int EXP_XML = E_lists.getMiddleEventId("EXP_XML");    
    public static final String EXP_XML_NAM = "Export to ASYCUDA XML file";

    /** Middle event : check company data */
	public static final int CHK_CMP = E_lists.getMiddleEventId("CHK_CMP");
	/** Middle event : check declarant data */
	public static final int CHK_DEC = E_lists.getMiddleEventId("CHK_DEC");
	/** Middle event : Print entity label */
	public static final int DO_PRINTALT = E_lists.getMiddleEventId("DO_PRINTALT");
	/** Middle event : add new DataModel for declarant informations */
	public static final int ADD_DEC = E_lists.getMiddleEventId("ADD_DEC");
	/** Middle event : delete DataModel for declarant informations */
	public static final int DEL_DEC = E_lists.getMiddleEventId("DEL_DEC");
	/** Middle event : add new DataModel for company informations */
	public static final int ADD_CMP = E_lists.getMiddleEventId("ADD_CMP");
	/** Middle event : delete DataModel for company informations */
	public static final int DEL_CMP = E_lists.getMiddleEventId("DEL_CMP");
	/** Middle event : add new DataModel for carrier informations */
	public static final int ADD_CAR = E_lists.getMiddleEventId("ADD_CAR");
	/** Middle event : delete DataModel for carrier informations */
	public static final int DEL_CAR = E_lists.getMiddleEventId("DEL_CAR");
	/** Middle event : add new DataModel for location informations */
	public static final int ADD_LOC = E_lists.getMiddleEventId("ADD_LOC");
	/** Middle event : delete DataModel for location informations */
	public static final int DEL_LOC = E_lists.getMiddleEventId("DEL_LOC");
	/** Middle event : add new DataModel for tariff informations */
	public static final int ADD_TAR = E_lists.getMiddleEventId("ADD_TAR");
	/** Middle event : delete DataModel for tariff informations */
	public static final int DEL_TAR = E_lists.getMiddleEventId("DEL_TAR");
	/** Middle event : add new DataModel for currency informations */
	public static final int ADD_CUR = E_lists.getMiddleEventId("ADD_CUR");
	/** Middle event : delete DataModel for currency informations */
	public static final int DEL_CUR = E_lists.getMiddleEventId("DEL_CUR");
	/** Middle event : add new DataModel for sci informations */
	public static final int ADD_SCI = E_lists.getMiddleEventId("ADD_SCI");
	/** Middle event : delete DataModel for sci informations */
	public static final int DEL_SCI = E_lists.getMiddleEventId("DEL_SCI");
	/** Middle event : add new DataModel for origin informations */
	public static final int ADD_CTY = E_lists.getMiddleEventId("ADD_CTY");
	/** Middle event : delete DataModel for origin informations */
	public static final int DEL_CTY = E_lists.getMiddleEventId("DEL_CTY");
	/** Middle event : add new DataModel for container informations */
	public static final int ADD_CTN = E_lists.getMiddleEventId("ADD_CTN");
	/** Middle event : delete DataModel for container informations */
	public static final int DEL_CTN = E_lists.getMiddleEventId("DEL_CTN");
	/** Middle event : verify if data are correct */
	public static final int CHK_KEYS = E_lists.getMiddleEventId("CHK_KEYS");
	/** Middle event : return authorized administration for current user */
	public static final int GET_USR_AUTHORIZED_ADM = E_lists.getMiddleEventId("GET_USR_AUTHORIZED_ADM");
	
	/** Middle event - Expire Keys for a date */
	public static final int DO_EXPIRE = E_lists.getMiddleEventId("DO_EXPIRE");


	/**
	 * Start of the middle event id range. It must stay a compile-time constant. E_lists reads it
	 * while this interface may still be initializing, and a non-constant value declared here,
	 * after those calls, could then be read as 0.
	 */
	public static final int SR_OFFSET = 1025;
    
    
	/**
	 * 
	 * BUT: rajouter les constantes affectées aux services de validations 
	 * 
	 */
	    
	/** -- companies constants      */
	public static final String UN_CMP_TAB		= "UN_CMP_TAB";
	public static final String CMP_COD			= "CMP_COD";
	public static final String CMP_NAM         	= "CMP_NAM";

	/** -- table loading middle event */
	public static final int CMP_LOAD 			= E_lists.getMiddleEventId("CMP_LOAD");
	
	/** -- table loading event business name */
	public static final String CMP_TAB_EVENT			= "CMP_TAB_EVENT";
	
	/** -- declarant constants */
	public static final String UN_DEC_TAB		= "UN_DEC_TAB";
	public static final String DEC_COD			= "DEC_COD";
	public static final String DEC_NAM         	= "DEC_NAM";

	/** -- table loading middle event */
	public static final int DEC_LOAD 			= E_lists.getMiddleEventId("DEC_LOAD");
	
	/** -- table loading event business name */
	public static final String DEC_TAB_EVENT			= "DEC_TAB_EVENT";
	    
	/** -- tariff codes constants      */
	public static final String UN_TAR_TAB		= "UN_TAR_TAB";
	public static final String TAR_COD			= "TAR_COD";
	public static final String TAR_NAM			= "TAR_NAM";
	/** -- table loading middle event */
	public static final int TAR_LOAD 			= E_lists.getMiddleEventId("TAR_LOAD");
	
	/** -- table loading event business name */
	public static final String TAR_TAB_EVENT			= "TAR_TAB_EVENT";
	
	    
	/** -- SCI constants       */
	public static final String UN_SCI_TAB		= "UN_SCI_TAB";
	public static final String SCI_COD			= "SCI_COD";
	public static final String SCI_DSC         	= "SCI_DSC";
	/** -- table loading middle event */
	public static final int SCI_LOAD 			= E_lists.getMiddleEventId("SCI_LOAD");
	
	/** -- table loading event business name */
	public static final String SCI_TAB_EVENT			= "SCI_TAB_EVENT";
	
	    
	/** -- locations constants        */
	public static final String UN_LOC_TAB		= "UN_LOC_TAB";
	/** -- table loading middle event */
	public static final int LOC_LOAD 			= E_lists.getMiddleEventId("LOC_LOAD");
	
	/** -- table loading event business name */
	public static final String LOC_TAB_EVENT			= "LOC_TAB_EVENT";
	
	/**
	 * These are the key and text column names handed to the HT connector lookups in D_lists.
	 * LOC_DSC fills TMP.LOC.NAM.
	 */
	public static final String LOC_COD			= "LOC_COD";
	public static final String LOC_DSC			= "LOC_DSC";
	    
	/** -- carriers constants         */
	public static final String UN_CAR_TAB		= "UN_CAR_TAB";
	/** -- table loading middle event */
	public static final int CAR_LOAD 			= E_lists.getMiddleEventId("CAR_LOAD");
	
	/** -- table loading event business name */
	public static final String CAR_TAB_EVENT			= "CAR_TAB_EVENT";
	/**
	 * In D_lists, CAR_COD is the lookup key and CAR_NAM is the column copied into TMP.CAR.NAM.
	 */
	public static final String CAR_COD			= "CAR_COD";
	public static final String CAR_NAM			= "CAR_NAM";
	    
	/** -- origin constants         */
	public static final String UN_CTY_TAB		= "UN_CTY_TAB";
	/** -- table loading middle event */
	public static final int CTY_LOAD 			= E_lists.getMiddleEventId("CTY_LOAD");
	
	/** -- table loading event business name */
	public static final String CTY_TAB_EVENT			= "CTY_TAB_EVENT";
	
	/**
	 * The lookup in D_lists uses CTY_COD as the key and copies CTY_DSC into TMP.CTY.NAM.
	 */
	public static final String CTY_COD			= "CTY_COD";
	public static final String CTY_DSC			= "CTY_DSC";
	    
	/** -- currency constants         */
	public static final String UN_CUR_TAB		= "UN_CUR_TAB";
	/** -- table loading middle event */
	public static final int CUR_LOAD 			= E_lists.getMiddleEventId("CUR_LOAD");
	
	/** -- table loading event business name */
	public static final String CUR_TAB_EVENT			= "CUR_TAB_EVENT";
	
	/**
	 * The lookup in D_lists uses CUR_COD as the key and copies CUR_DSC into TMP.CUR.NAM.
	 */
	public static final String CUR_COD			= "CUR_COD";
	public static final String CUR_DSC			= "CUR_DSC";

	/**
	 * --Administrations constants
	 **/
	public static final String UN_ADM_TAB		= "UN_ADM_TAB";
	/** -- table loading middle event */
	public static final int ADM_LOAD 			= E_lists.getMiddleEventId("ADM_LOAD");
	    /** -- table loading event business name */
	public static final String ADM_TAB_EVENT			= "ADM_TAB_EVENT";
	/**
	 * These feed the lookup on the top-level ADM segment, not on a TMP subsegment.
	 */
	public static final String ADM_COD			= "ADM_COD";
	public static final String ADM_NAM			= "ADM_NAM";
	    
	/** -- document field        */
	public static final String INSTANCE_ID  = "INSTANCE_ID";
	    
	/**
	 * Both defaults hold the same seven asterisks, so equality alone cannot tell a default
	 * declarant from a default company.
	 */
	public static final String DEFAULT_DEC_COD = "*******";
	public static final String DEFAULT_CMP_COD = "*******";
	
	/**
	 * These short names are used both as segment names and as field names. In D_lists, CMP, DEC,
	 * CAR, LOC, CTN, TAR, CUR, SCI and CTY each name a TMP subsegment and an itm entry.
	 */
	public static final String BEG  = "BEG";
	public static final String STS  = "STS";
	public static final String COD  = "COD";
	public static final String CMP  = "CMP";
	public static final String CUR  = "CUR";
	public static final String CAR  = "CAR";
	public static final String DAT  = "DAT";
	public static final String DEC  = "DEC";
	public static final String END  = "END";
	public static final String SCI	= "SCI";
	public static final String LOC	= "LOC";
	public static final String CTN	= "CTN";
	public static final String CTY	= "CTY";
	public static final String TAR	= "TAR";
	public static final String NAM	= "NAM";
	public static final String TMP	= "TMP";
	public static final String TYP  = "TYP";
	public static final String DELETED  = "Deleted"; // Statut d'une clé indiquant qu'elle est supprimée
	public static final String TMZ	= "TMZ";
	public static final String WDE	= "WDE"; // Date de la liste
	public static final String FROM	= "FROM"; // date de début de validité
	public static final String TO	= "TO";	// date de fin de validité
	public static final String ADM  = "ADM";	// segment administration avec comme clé ADM.COD
	public static final String ADM_ADMIN  = "ALL";	// fictitious admin code for the supervisor
	public static final String USR_AUTHORIZED_ADM ="USR_AUTHORIZED_ADM";	

	/**
	 * Table descriptors passed to D_lists through setHTInfo. Each entry pairs a table name with
	 * its loading event name and its load middle event id. The list is a resizable ArrayList held
	 * in a static field, so every D_lists instance receives this same object, and any change to it
	 * reaches them all.
	 */
	@SuppressWarnings("serial")
	public static ArrayList<HTInfo> htInfos = new ArrayList<HTInfo>(
		Arrays.asList(
			new HTInfo[] {
				new HTInfo(UN_CAR_TAB, CAR_TAB_EVENT, CAR_LOAD),	
				new HTInfo(UN_ADM_TAB, ADM_TAB_EVENT, ADM_LOAD),	
				new HTInfo(UN_TAR_TAB, TAR_TAB_EVENT, TAR_LOAD),	
				new HTInfo(UN_LOC_TAB, LOC_TAB_EVENT, LOC_LOAD),	
				new HTInfo(UN_SCI_TAB, SCI_TAB_EVENT, SCI_LOAD),	
				new HTInfo(UN_CUR_TAB, CUR_TAB_EVENT, CUR_LOAD),
				new HTInfo(UN_CMP_TAB, CMP_TAB_EVENT, CMP_LOAD),
				new HTInfo(UN_CTY_TAB, CTY_TAB_EVENT, CTY_LOAD),
				new HTInfo(UN_DEC_TAB, DEC_TAB_EVENT, DEC_LOAD)
			}
		)
	);
}
