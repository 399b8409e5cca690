/*
 * Describes one company row, a code and a name, held under the lists document's CMP item;
 * define_DataModel adds both fields, keys on the name, then calls define_DataInformation to attach
 * translated labels.
 */
package un.asyrisk.lists;

import so.i18n.IntlObj;
import so.kernel.core.KSubDocument;

public class DS_Companies extends KSubDocument {
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public void define_DataModel() {
		add(C_lists.COD);
		add(C_lists.NAM);
				
		key(de(C_lists.NAM));
		
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName( "");
		
		de(C_lists.COD).setHumanName( lng("Company code"));
		de(C_lists.NAM).setHumanName( lng("Company name"));
		
	}

	/**
	 * Empty means the name key is blank or only spaces; the code is not checked.
	 */
	public boolean isEmpty() {
		return 	de(C_lists.NAM)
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
