package un.asyrisk.lists;

import so.i18n.IntlObj;
import so.kernel.core.KSubDocument;

/**
 * Row of the TAR item of D_lists. It holds only a code, which serves both as key and as the
 * emptiness test.
 */
public class DS_Tariff extends KSubDocument {
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public void define_DataModel() {
		add(C_lists.COD);
				
		key(de(C_lists.COD));
		
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName( "");
		
		// This needs the field added in define_DataModel first, which is why that method calls
		// this one last.
		de(C_lists.COD).setHumanName( lng("Tariff code"));
		
	}

	public boolean isEmpty() {
		return 	de(C_lists.COD)
		 			.getString("")
		 			.trim()
		 			.equals("");
	}

	/**
	 * Internationalisation String
	 * @param String pProp : string to translate
	 * @return IntlObj (String & String)
	 */
	public static IntlObj lng(String pProp) {
		return	new IntlObj("un.asyman", pProp);
	}
}
