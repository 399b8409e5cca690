/*
 * Describes one country-of-origin row, a code and a name, held under the lists document's CTY
 * item; define_DataModel adds both fields, keys on the code, then calls define_DataInformation for
 * translated labels.
 */
package un.asyrisk.lists;

import so.i18n.IntlObj;
import so.kernel.core.KSubDocument;

public class DS_Origin extends KSubDocument {
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public void define_DataModel() {
		add(C_lists.COD);
		add(C_lists.NAM);
		
		key(de(C_lists.COD));
		
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName( "");
		
		de(C_lists.COD).setHumanName( lng("Country code"));
		de(C_lists.NAM).setHumanName( lng("Country name"));
		
	}

	/**
	 * Empty means the code key is blank or only spaces; a name alone does not count.
	 */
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
